/*
 * Sends animal, car and plant recognition requests to the image-classify base path and reports
 * each outcome through a ResultCallback. Every method sends the image either as a url or as image
 * data, sets baike_num to one, and receives a list of matches wrapped in BdAiImgRet. All three
 * result handlers apply the same rule: a transport failure gives false with a null body, a
 * non-empty error_msg gives false with the body, and otherwise the call succeeds.
 * RecognitionHelper fetches the token first.
 */
package app.ai.baidu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

public class RecognitionApi extends BaseApiSub<RecognitionService> {

    /**
     * Shared instance whose RecognitionService backs every static method in this class.
     */
    public static RecognitionApi instance = new RecognitionApi();

    public static void recognizeAnimal(LifecycleOwner lifecycleOwner, @NonNull String accessToken,
                                       @NonNull String data, ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> resultCallback) {
        FormBody.Builder body = new FormBody.Builder();
        body.add(data.startsWith("http") ? "url" : "image", data);
        // baike_num is sent as the string "1", and all three recognizers use that same fixed
        // value.
        body.add("baike_num", String.valueOf(1));
        BaseApi.handleObservable(lifecycleOwner, instance.getApiService().requestAnimal(accessToken, body.build()),
                new BaseApi.IObserverCallback<BdAiImgRet<List<BdAiIcrDataRet>>>() {
                    @Override
                    public void onResult(boolean isSuc, String errMsg, BdAiImgRet<List<BdAiIcrDataRet>> obj) {
                        if (resultCallback == null) {
                            return;
                        }
                        if (!isSuc) {
                            resultCallback.onResult(false, errMsg, null);
                            return;
                        }
                        // A body with a non-empty error_msg is reported as a failure even after a
                        // transport success, and the body is passed along.
                        if (!TextUtils.isEmpty(obj.getError_msg())) {
                            resultCallback.onResult(false, obj.getError_msg(), obj);
                            return;
                        }
                        resultCallback.onResult(true, errMsg, obj);
                    }
                });
    }

    public static void recognizeCar(LifecycleOwner lifecycleOwner, @NonNull String accessToken,
                                    @NonNull String data, ResultCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>> resultCallback) {
        FormBody.Builder body = new FormBody.Builder();
        // Uses the same url-or-image choice as the animal request.
        body.add(data.startsWith("http") ? "url" : "image", data);
        body.add("baike_num", String.valueOf(1));
        BaseApi.handleObservable(lifecycleOwner, instance.getApiService().requestCar(accessToken, body.build()),
                new BaseApi.IObserverCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>>() {
                    @Override
                    public void onResult(boolean isSuc, String errMsg, BdAiImgRet<List<BdAiCarIcrDataRet>> obj) {
                        if (resultCallback == null) {
                            return;
                        }
                        if (!isSuc) {
                            resultCallback.onResult(false, errMsg, null);
                            return;
                        }
                        // Applies the same error_msg rule as the animal result.
                        if (!TextUtils.isEmpty(obj.getError_msg())) {
                            resultCallback.onResult(false, obj.getError_msg(), obj);
                            return;
                        }
                        resultCallback.onResult(true, errMsg, obj);
                    }
                });
    }

    public static void recognizePlant(LifecycleOwner lifecycleOwner, @NonNull String accessToken,
                                      @NonNull String data, ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> resultCallback) {
        FormBody.Builder body = new FormBody.Builder();
        body.add(data.startsWith("http") ? "url" : "image", data);
        // Sends the same fixed baike_num of "1" as the other two recognizers.
        body.add("baike_num", String.valueOf(1));
        BaseApi.handleObservable(lifecycleOwner, instance.getApiService().requestPlant(accessToken, body.build()),
                new BaseApi.IObserverCallback<BdAiImgRet<List<BdAiIcrDataRet>>>() {
                    @Override
                    public void onResult(boolean isSuc, String errMsg, BdAiImgRet<List<BdAiIcrDataRet>> obj) {
                        if (resultCallback == null) {
                            return;
                        }
                        if (!isSuc) {
                            resultCallback.onResult(false, errMsg, null);
                            return;
                        }
                        if (!TextUtils.isEmpty(obj.getError_msg())) {
                            resultCallback.onResult(false, obj.getError_msg(), obj);
                            return;
                        }
                        resultCallback.onResult(true, errMsg, obj);
                    }
                });
    }

    @NonNull
    @Override
    public RecognitionService createApiService() {
        // Shares the image-classify base path with BodySegApi; the relative paths from
        // RecognitionService complete each request URL.
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(RecognitionService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}

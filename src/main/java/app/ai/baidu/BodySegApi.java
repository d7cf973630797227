/*
 * Sends a person-image foreground segmentation request to the remote image-classify endpoint and
 * reports the outcome through a ResultCallback. segmentForeground builds the form body, passes the
 * Observable from BodySegService to BaseApi.handleObservable, and merges the transport result and
 * the response's own error_msg into one success flag. BodySegHelper obtains the access token and
 * then calls in.
 */
package app.ai.baidu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

public class BodySegApi extends BaseApiSub<BodySegService> {

    /**
     * Shared instance whose getApiService() supplies the BodySegService that every static call
     * uses.
     */
    public static BodySegApi instance = new BodySegApi();

    public static void segmentForeground(LifecycleOwner lifecycleOwner,
                                         @NonNull String accessToken,
                                         @NonNull String imgData,
                                         ResultCallback<BdAiHmSegRet> resultCallback) {
        FormBody.Builder body = new FormBody.Builder();
        body.add("image", imgData);
        // Fixed to "foreground", so callers cannot choose another segmentation type here.
        body.add("type", "foreground");
        BaseApi.handleObservable(lifecycleOwner, instance.getApiService().requestSegment(accessToken, body.build()),
                new BaseApi.IObserverCallback<BdAiHmSegRet>() {
                    @Override
                    public void onResult(boolean isSuc, String errMsg, BdAiHmSegRet obj) {
                        if (resultCallback == null) {
                            return;
                        }
                        if (!isSuc) {
                            resultCallback.onResult(false, errMsg, null);
                            return;
                        }
                        // A transport success still counts as a failure when the body carries a
                        // non-empty error_msg, and the parsed body is handed over so the caller
                        // can read its other fields.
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
    public BodySegService createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BodySegService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}

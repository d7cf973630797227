/*
 * Runs three OCR requests against the OCR base path: bank cards, business licences and the front
 * side of ID cards. Each static method builds a form body from the image string, gets the matching
 * Observable from OcrService through the shared instance, and lets BaseApi.handleObservable
 * deliver the result. The three result handlers share one rule: a transport failure gives false
 * with a null body, a non-empty error_msg gives false with the body, and anything else gives true.
 * OcrHelper supplies the access token before these methods run.
 */
package app.ai.baidu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;

import callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

public class OcrApi extends BaseApiSub<OcrService> {

    /**
     * Shared instance whose Retrofit service backs all three static methods; createApiService
     * fixes its base path.
     */
    public static OcrApi instance = new OcrApi();

    public static void recognizeBankCard(LifecycleOwner lifecycleOwner,
                                         @NonNull String accessToken,
                                         @NonNull String imgData,
                                         ResultCallback<BdAiImgRet<BdAiOcrBankCardRet>> resultCallback) {
        FormBody.Builder body = new FormBody.Builder();
        body.add(imgData.startsWith("http") ? "url" : "image", imgData);
        BaseApi.handleObservable(lifecycleOwner, instance.getApiService().requestBankCard(accessToken, body.build()),
                new BaseApi.IObserverCallback<BdAiImgRet<BdAiOcrBankCardRet>>() {
                    @Override
                    public void onResult(boolean isSuc, String errMsg, BdAiImgRet<BdAiOcrBankCardRet> obj) {
                        // Without a callback the result is dropped, although the request has
                        // already run.
                        if (resultCallback == null) {
                            return;
                        }
                        if (!isSuc) {
                            resultCallback.onResult(false, errMsg, null);
                            return;
                        }
                        // A non-empty error_msg turns a transport success into a reported failure,
                        // and the body is still passed on.
                        if (!TextUtils.isEmpty(obj.getError_msg())) {
                            resultCallback.onResult(false, obj.getError_msg(), obj);
                            return;
                        }
                        // isSuc is always true here, so this reports success together with the
                        // transport's message.
                        resultCallback.onResult(isSuc, errMsg, obj);
                    }
                });
    }

    public static void recognizeBusinessLicense(LifecycleOwner lifecycleOwner,
                                                @NonNull String accessToken,
                                                @NonNull String imgData,
                                                ResultCallback<BdAiOcrBusinessLicenseRet> resultCallback) {
        FormBody.Builder body = new FormBody.Builder();
        // Applies the same url-or-image choice as the bank card request.
        body.add(imgData.startsWith("http") ? "url" : "image", imgData);
        BaseApi.handleObservable(lifecycleOwner, instance.getApiService().requestBusinessLicense(accessToken, body.build()),
                new BaseApi.IObserverCallback<BdAiOcrBusinessLicenseRet>() {
                    @Override
                    public void onResult(boolean isSuc, String errMsg, BdAiOcrBusinessLicenseRet obj) {
                        if (resultCallback == null) {
                            return;
                        }
                        if (!isSuc) {
                            resultCallback.onResult(false, errMsg, null);
                            return;
                        }
                        // Applies the same error_msg rule as the bank card result.
                        if (!TextUtils.isEmpty(obj.getError_msg())) {
                            resultCallback.onResult(false, obj.getError_msg(), obj);
                            return;
                        }
                        resultCallback.onResult(isSuc, errMsg, obj);
                    }
                });
    }

    public static void recognizeIdCard(LifecycleOwner lifecycleOwner,
                                       @NonNull String accessToken,
                                       @NonNull String imgData,
                                       ResultCallback<BdAiOcrIdCardRet> resultCallback) {
        FormBody.Builder body = new FormBody.Builder();
        body.add(imgData.startsWith("http") ? "url" : "image", imgData);
        // The side is always sent as front, so this method cannot request the back of a card.
        body.add("id_card_side", "front");
        BaseApi.handleObservable(lifecycleOwner, instance.getApiService().requestIdCard(accessToken, body.build()),
                new BaseApi.IObserverCallback<BdAiOcrIdCardRet>() {
                    @Override
                    public void onResult(boolean isSuc, String errMsg, BdAiOcrIdCardRet obj) {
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
                        resultCallback.onResult(isSuc, errMsg, obj);
                    }
                });
    }

    @NonNull
    @Override
    public OcrService createApiService() {
        // Base path for all OCR endpoints; the relative paths in OcrService are resolved against
        // it.
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(OcrService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}

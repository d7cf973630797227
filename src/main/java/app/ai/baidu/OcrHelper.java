/*
 * Wraps the three OCR calls so that each one first obtains an access token through the inherited
 * getToken and then forwards the image string and callback to the matching OcrApi method. The
 * request starts only inside the token callback, so it is never sent before a token is available.
 */
package app.ai.baidu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

public class OcrHelper extends BaseBdAiApiHelper {

    public void recognizeBankCard(LifecycleOwner lifecycleOwner, @NonNull String imgData,
                                  ResultCallback<BdAiImgRet<BdAiOcrBankCardRet>> resultCallback) {
        getToken(lifecycleOwner, new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuc, String errMsg, @Nullable String obj) {
                // A null or empty token ends the call: the caller receives the token step's own
                // flag and message with a null result, and nothing is sent to the OCR endpoint.
                if (TextUtils.isEmpty(obj)) {
                    if (resultCallback != null) {
                        resultCallback.onResult(isSuc, errMsg, null);
                    }
                    return;
                }
                // The token delivered in obj becomes the access_token query parameter of the bank
                // card request.
                OcrApi.recognizeBankCard(lifecycleOwner, obj, imgData, resultCallback);
            }
        });
    }

    public void recognizeBusinessLicense(LifecycleOwner lifecycleOwner, @NonNull String imgData,
                                         ResultCallback<BdAiOcrBusinessLicenseRet> resultCallback) {
        getToken(lifecycleOwner, new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuc, String errMsg, @Nullable String obj) {
                // Uses the same short-circuit as the bank card path when no token arrives.
                if (TextUtils.isEmpty(obj)) {
                    if (resultCallback != null) {
                        resultCallback.onResult(isSuc, errMsg, null);
                    }
                    return;
                }
                OcrApi.recognizeBusinessLicense(lifecycleOwner, obj, imgData, resultCallback);
            }
        });
    }

    public void recognizeIdCard(LifecycleOwner lifecycleOwner, @NonNull String imgData,
                                ResultCallback<BdAiOcrIdCardRet> resultCallback) {
        getToken(lifecycleOwner, new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuc, String errMsg, @Nullable String obj) {
                if (TextUtils.isEmpty(obj)) {
                    if (resultCallback != null) {
                        resultCallback.onResult(isSuc, errMsg, null);
                    }
                    return;
                }
                // OcrApi always sends the front side for this request, whatever image is passed.
                OcrApi.recognizeIdCard(lifecycleOwner, obj, imgData, resultCallback);
            }
        });
    }
}

/*
 * Wraps animal, car and plant recognition so that each one first fetches an access token through
 * the inherited getToken and then forwards the image string and callback to the matching
 * RecognitionApi method. The recognition request is issued only from inside the token callback, so
 * the two calls always run in that order.
 */
package app.ai.baidu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import callback.ResultCallback;

import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

public class RecognitionHelper extends BaseBdAiApiHelper {

    public void recognizeAnimal(LifecycleOwner lifecycleOwner, @NonNull String imgData,
                                ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> resultCallback) {
        getToken(lifecycleOwner, new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuc, String errMsg, @Nullable String obj) {
                // A null or empty token ends the call: the caller receives the token step's flag
                // and message with a null result, and no recognition request is made.
                if (TextUtils.isEmpty(obj)) {
                    if (resultCallback != null) {
                        resultCallback.onResult(isSuc, errMsg, null);
                    }
                    return;
                }
                // The token in obj becomes the access_token query parameter of the animal request.
                RecognitionApi.recognizeAnimal(lifecycleOwner, obj, imgData, resultCallback);
            }
        });
    }

    public void recognizeCar(LifecycleOwner lifecycleOwner, @NonNull String imgData,
                             ResultCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>> resultCallback) {
        getToken(lifecycleOwner, new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuc, String errMsg, @Nullable String obj) {
                // Uses the same early exit as the animal path when the token is missing.
                if (TextUtils.isEmpty(obj)) {
                    if (resultCallback != null) {
                        resultCallback.onResult(isSuc, errMsg, null);
                    }
                    return;
                }
                RecognitionApi.recognizeCar(lifecycleOwner, obj, imgData, resultCallback);
            }
        });
    }

    public void recognizePlant(LifecycleOwner lifecycleOwner, @NonNull String imgData,
                               ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> resultCallback) {
        getToken(lifecycleOwner, new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuc, String errMsg, @Nullable String obj) {
                if (TextUtils.isEmpty(obj)) {
                    if (resultCallback != null) {
                        resultCallback.onResult(isSuc, errMsg, null);
                    }
                    return;
                }
                // The plant result uses the same list element type as the animal result, not the
                // car-specific one.
                RecognitionApi.recognizePlant(lifecycleOwner, obj, imgData, resultCallback);
            }
        });
    }
}

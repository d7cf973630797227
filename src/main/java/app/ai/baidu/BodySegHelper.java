/*
 * Obtains an access token through the inherited getToken and then runs foreground segmentation
 * with it, so callers supply only the image data and a callback.
 */
package app.ai.baidu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.bean.BdAiHmSegRet;

public class BodySegHelper extends BaseBdAiApiHelper {

    public void segmentBody(LifecycleOwner lifecycleOwner,
                            @NonNull String imgData,
                            ResultCallback<BdAiHmSegRet> resultCallback) {
        getToken(lifecycleOwner, new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuc, String errMsg, @Nullable String obj) {
                // A null or empty token stops here: the caller gets the token step's flag and
                // message with a null result, and no segmentation request is sent.
                if (TextUtils.isEmpty(obj)) {
                    if (resultCallback != null) {
                        resultCallback.onResult(isSuc, errMsg, null);
                    }
                    return;
                }
                BodySegApi.segmentForeground(lifecycleOwner, obj, imgData, resultCallback);
            }
        });
    }
}

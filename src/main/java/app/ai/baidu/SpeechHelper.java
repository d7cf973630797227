/*
 * Fetches an access token through the inherited getToken and then starts speech recognition with
 * the given format, rate and file path.
 */
package app.ai.baidu;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ResultCallback;

import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.bean.BdAiSpeechRet;

public class SpeechHelper extends BaseBdAiApiHelper {

    public void recognizeSpeech(LifecycleOwner lifecycleOwner, @NonNull String format, int rate,
                                @NonNull String filePath, ResultCallback<BdAiSpeechRet> resultCallback) {
        getToken(lifecycleOwner, new ResultCallback<String>() {
            @Override
            public void onResult(boolean isSuc, String errMsg, @Nullable String obj) {
                // A null or empty token ends the call: the caller receives the token step's flag
                // and message with a null result, and the file is not uploaded.
                if (TextUtils.isEmpty(obj)) {
                    if (resultCallback != null) {
                        resultCallback.onResult(isSuc, errMsg, null);
                    }
                    return;
                }
                SpeechApi.recognizeSpeech(lifecycleOwner, format, rate, obj, filePath, resultCallback);
            }
        });
    }
}

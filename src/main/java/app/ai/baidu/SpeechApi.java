/*
 * Uploads an audio file to the speech host for recognition and returns the parsed result through a
 * ResultCallback. recognizeSpeech turns the format into a MIME type, appends the sample rate,
 * identifies the device by its Android ID, and sends the file as the raw request body.
 * SpeechHelper fetches the token before calling in.
 */
package app.ai.baidu;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

public class SpeechApi extends BaseApiSub<SpeechService> {

    public static SpeechApi instance = new SpeechApi();

    public static void recognizeSpeech(LifecycleOwner lifecycleOwner,
                                       @NonNull String format,
                                       int rate,
                                       @NonNull String accessToken,
                                       @NonNull String filePath,
                                       ResultCallback<BdAiSpeechRet> resultCallback) {
        // Adds "audio/" when the format does not contain it anywhere. For example, "wav" with rate
        // 16000 becomes the header "audio/wav;rate=16000", while "audio/pcm" is kept as it is.
        if (format.indexOf("audio/") < 0) {
            format = "audio/" + format;
        }
        // The device's Android ID is sent as the cuid query parameter.
        String cuid = DeviceUtils.getAndroidID();
        // The body has no media type of its own; the Content-Type comes from the header argument
        // built below.
        RequestBody body = RequestBody.create(new File(filePath), null);
        String fFormat = format;
        BaseApi.handleObservable(lifecycleOwner, instance.getApiService()
                .requestSpeech(fFormat + ";rate=" + rate, cuid, accessToken, body),
                new BaseApi.IObserverCallback<BdAiSpeechRet>() {
                    @Override
                    public void onResult(boolean isSuc, String errMsg, BdAiSpeechRet obj) {
                        if (resultCallback == null) {
                            return;
                        }
                        if (!isSuc) {
                            resultCallback.onResult(false, errMsg, null);
                            return;
                        }
                        // Success here depends only on the transport result, and the body is
                        // passed on without its fields being inspected.
                        resultCallback.onResult(isSuc, errMsg, obj);
                    }
                });
    }

    @NonNull
    @Override
    public SpeechService createApiService() {
        return initRetrofit("https://vop.baidu.com/").create(SpeechService.class);
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}

/*
 * Retrofit declaration of the speech recognition POST. The Content-Type header is passed per call
 * so that the format and rate travel with it, and the token is sent as the token query parameter,
 * not access_token.
 */
package app.ai.baidu;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SpeechService {
    /**
     * 语音识别
     */
    @POST("server_api")
    Observable<BdAiSpeechRet> requestSpeech(@Header("Content-Type") String contentType,
                                            @Query("cuid") String cuid,
                                            @Query("token") String accessToken,
                                            @Body RequestBody body);
}

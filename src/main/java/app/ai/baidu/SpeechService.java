package app.ai.baidu;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

import w2.a_2;
import w2.i_2;
import w2.o_2;
import w2.t_2;

public interface SpeechService {
    /**
     * 语音识别
     */
    @o_2("server_api")
    Observable<BdAiSpeechRet> requestSpeech(@i_2("Content-Type") String contentType,
                                            @t_2("cuid") String cuid,
                                            @t_2("token") String accessToken,
                                            @a_2 RequestBody body);
}

package app.ai.baidu;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

import w2.a_2;
import w2.k_2;
import w2.o_2;
import w2.t_2;

public interface BodySegService {
    /**
     * 人体前后背景分割
     */
    @k_2("Content-Type: application/x-www-form-urlencoded")
    @o_2("v1/body_seg")
    Observable<BdAiHmSegRet> requestSegment(@t_2("access_token") String accessToken, @a_2 RequestBody body);
}

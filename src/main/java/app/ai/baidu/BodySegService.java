/*
 * Retrofit declaration of the body segmentation POST: the token travels as the access_token query
 * parameter and the image fields as a form-encoded body.
 */
package app.ai.baidu;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BodySegService {
    /**
     * 人体前后背景分割
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/body_seg")
    Observable<BdAiHmSegRet> requestSegment(@Query("access_token") String accessToken, @Body RequestBody body);
}

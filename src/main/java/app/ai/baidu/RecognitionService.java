/*
 * Retrofit declarations for the three image-classify recognition POSTs. Each takes the token as
 * the access_token query parameter and a form-encoded body built in RecognitionApi. The car
 * endpoint returns BdAiCarIcrDataRet elements, while the animal and plant endpoints share
 * BdAiIcrDataRet.
 */
package app.ai.baidu;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RecognitionService {

    /**
     * 动物识别
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/animal")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> requestAnimal(@Query("access_token") String accessToken, @Body RequestBody body);

    /**
     * 车辆识别
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/car")
    Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> requestCar(@Query("access_token") String accessToken, @Body RequestBody body);

    /**
     * 植物识别
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/plant")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> requestPlant(@Query("access_token") String accessToken, @Body RequestBody body);
}

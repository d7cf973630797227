package app.ai.baidu;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

import w2.a_2;
import w2.k_2;
import w2.o_2;
import w2.t_2;

/**
 * All endpoints take the token apart from a form body holding url or image plus baike_num. Car
 * results use their own item type.
 */
public interface RecognitionService {

    /**
     * 动物识别
     */
    @k_2("Content-Type: application/x-www-form-urlencoded")
    @o_2("v1/animal")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> requestAnimal(@t_2("access_token") String accessToken, @a_2 RequestBody body);

    /**
     * 车辆识别
     */
    @k_2("Content-Type: application/x-www-form-urlencoded")
    @o_2("v1/car")
    Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> requestCar(@t_2("access_token") String accessToken, @a_2 RequestBody body);

    /**
     * 植物识别
     */
    @k_2("Content-Type: application/x-www-form-urlencoded")
    @o_2("v1/plant")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> requestPlant(@t_2("access_token") String accessToken, @a_2 RequestBody body);
}

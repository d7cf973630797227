/*
 * Retrofit declarations for the three OCR POST endpoints. Each takes the access token as a query
 * parameter and a form-encoded body whose fields OcrApi assembles. Only the bank card result comes
 * wrapped in BdAiImgRet; the ID card and business licence calls return their result types
 * directly.
 */
package app.ai.baidu;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OcrService {
    /**
     * 银行卡识别
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/bankcard")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> requestBankCard(@Query("access_token") String accessToken, @Body RequestBody body);

    /**
     * 身份证识别
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/idcard")
    Observable<BdAiOcrIdCardRet> requestIdCard(@Query("access_token") String accessToken, @Body RequestBody body);

    /**
     * 营业执照识别
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("v1/business_license")
    Observable<BdAiOcrBusinessLicenseRet> requestBusinessLicense(@Query("access_token") String accessToken, @Body RequestBody body);
}

package app.ai.baidu;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

import w2.a_2;
import w2.k_2;
import w2.o_2;
import w2.t_2;

/**
 * Bank card results come wrapped in BdAiImgRet, while ID card and business license results are
 * their own types. Each takes url or image in the form body.
 */
public interface OcrService {
    /**
     * 银行卡识别
     */
    @k_2("Content-Type: application/x-www-form-urlencoded")
    @o_2("v1/bankcard")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> requestBankCard(@t_2("access_token") String accessToken, @a_2 RequestBody body);

    /**
     * 身份证识别
     */
    @k_2("Content-Type: application/x-www-form-urlencoded")
    @o_2("v1/idcard")
    Observable<BdAiOcrIdCardRet> requestIdCard(@t_2("access_token") String accessToken, @a_2 RequestBody body);

    /**
     * 营业执照识别
     */
    @k_2("Content-Type: application/x-www-form-urlencoded")
    @o_2("v1/business_license")
    Observable<BdAiOcrBusinessLicenseRet> requestBusinessLicense(@t_2("access_token") String accessToken, @a_2 RequestBody body);
}

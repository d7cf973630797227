/*
 * Turns Baidu recognition beans into the shared result types, with one static method per pair.
 * Four of the methods write the input to JSON with GsonUtils and parse that text as the target
 * class, so the mapping follows matching JSON field names; the speech method copies one field by
 * hand.
 */
package apis.convert;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.base.HmSegRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;
import stark.common.apis.base.OcrIdCardRet;
import stark.common.apis.base.ShortSpeechRecRet;

/**
 * Maps Baidu result beans to the common result types, mostly by a JSON round trip.
 */
public class BaiduResultConverter {

    /**
     * Target fields with no matching name in the JSON keep their default value, and source fields
     * the target lacks are dropped.
     */
    public static HmSegRet toHmSegRet(@NonNull BdAiHmSegRet ret) {
        return GsonUtils.fromJson(GsonUtils.toJson(ret), HmSegRet.class);
    }

    public static OcrBankCardRet toBankCardRet(@NonNull BdAiOcrBankCardRet ret) {
        return GsonUtils.fromJson(GsonUtils.toJson(ret), OcrBankCardRet.class);
    }

    public static OcrBusinessLicenseRet toBusinessLicenseRet(@NonNull BdAiOcrBusinessLicenseRet ret) {
        return GsonUtils.fromJson(GsonUtils.toJson(ret), OcrBusinessLicenseRet.class);
    }

    public static OcrIdCardRet toIdCardRet(@NonNull BdAiOcrIdCardRet ret) {
        return GsonUtils.fromJson(GsonUtils.toJson(ret), OcrIdCardRet.class);
    }

    /**
     * Only result is carried over, by plain assignment, so the returned object holds the same
     * reference as the input; every other input field is ignored.
     */
    public static ShortSpeechRecRet toShortSpeechRecRet(@NonNull BdAiSpeechRet jhRet) {
        ShortSpeechRecRet ret = new ShortSpeechRecRet();
        ret.result = jhRet.result;
        return ret;
    }
}

/*
 * Converts Baidu reply entries into the common result types by serializing each entry to JSON with
 * Gson and parsing that JSON as the target class. Fields carry over where their JSON names match;
 * the rest are dropped or keep the target's defaults.
 */
package recognition;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgCarRet;
import stark.common.apis.base.ImgPlantRet;

public class ResultConverter {
    public static ImgCarRet toCarRet(@NonNull BdAiCarIcrDataRet bdAiCarIcrDataRet) {
        // The car entry has its own source type, unlike animals and plants, which share
        // BdAiIcrDataRet.
        return GsonUtils.fromJson(GsonUtils.toJson(bdAiCarIcrDataRet), ImgCarRet.class);
    }

    public static ImgAnimalRet toAnimalRet(@NonNull BdAiIcrDataRet bdAiIcrDataRet) {
        return GsonUtils.fromJson(GsonUtils.toJson(bdAiIcrDataRet), ImgAnimalRet.class);
    }

    public static ImgPlantRet toPlantRet(@NonNull BdAiIcrDataRet bdAiIcrDataRet) {
        return GsonUtils.fromJson(GsonUtils.toJson(bdAiIcrDataRet), ImgPlantRet.class);
    }
}

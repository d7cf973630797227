/*
 * Stores and reads, for each level number, an int in the "yibi" preferences under "key_pass_pos"
 * plus that number, defaulting to 0.
 */
package com.valtaza.game.yibi;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

@Keep
public class YibiPrefUtil {

    private static SPUtils sSpUtils = SPUtils.getInstance("yibi");

    public static int getPassedPosInLevel(int level) {
        return sSpUtils.getInt("key_pass_pos" + level, 0);
    }

    public static void savePassedPosInLevel(int level, int which) {
        sSpUtils.put("key_pass_pos" + level, which);
    }
}

/*
 * Stores one integer under key_pass in the findDiffWord preference file; getPass returns 0 until
 * savePass stores a value.
 */
package com.valtaza.game.fdw;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

@Keep
public class FindDiffWordPrefUtil {

    private static SPUtils sSpUtils = SPUtils.getInstance("findDiffWord");

    public static int getPass() {
        return sSpUtils.getInt("key_pass", 0);
    }

    public static void savePass(int pass) {
        sSpUtils.put("key_pass", pass);
    }
}

/*
 * Static wrappers over one SPUtils store named "fcm" holding a privacy-agreement flag and a login
 * flag; both read false until written, and the privacy flag can only be set to true.
 */
package com.valtaza.fcm.base;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.SPUtils;

@Keep
public class FcmPrefUtil {

    private static SPUtils sSpUtils = SPUtils.getInstance("fcm");

    public static void setAgreePrivacy() {
        sSpUtils.put("key_agree_privacy", true);
    }

    public static boolean isAgreePrivacy() {
        return sSpUtils.getBoolean("key_agree_privacy", false);
    }

    public static void saveLogin(boolean login) {
        sSpUtils.put("key_login", login);
    }

    public static boolean hasLogin() {
        return sSpUtils.getBoolean("key_login", false);
    }
}

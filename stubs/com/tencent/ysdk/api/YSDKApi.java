/*
 * Stand-in for Tencent YSDK's YSDKApi (应用宝 sign-in and anti-addiction, not served by any
 * registry). A sign-in service is not rebuilt: a guest login is recorded on this device and then
 * reported to the user listener on the main thread; logout clears the record. The anti-addiction
 * calls do nothing.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

public class YSDKApi {

    /** The login type a login made through login() reports. */
    private static final int LOGIN_TYPE_USER = 1;

    private static UserListener sUserListener;

    private static SharedPreferences record() {
        return Utils.getApp().getSharedPreferences("ysdk_login", Context.MODE_PRIVATE);
    }

    public static void init(boolean debug) {
    }

    public static void setAntiAddictLogEnable(boolean enable) {
    }

    public static void showDebugIcon(Activity activity) {
    }

    public static void setUserListener(UserListener listener) {
        sUserListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
    }

    public static void setAntiAddictGameStart() {
    }

    /**
     * ret is 0 while a login is recorded.
     */
    public static void getLoginRecord(UserLoginRet ret) {
        ret.ret = record().contains("platform") ? 0 : 1;
    }

    /**
     * The login is recorded before the listener hears of it.
     */
    public static void login(ePlatform platform) {
        record().edit().putString("platform", platform.name()).commit();
        UserLoginRet ret = new UserLoginRet();
        getLoginRecord(ret);
        ret.flag = ret.ret;
        ret.loginType = LOGIN_TYPE_USER;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sUserListener != null) {
                sUserListener.OnLoginNotify(ret);
            }
        });
    }

    public static void logout() {
        record().edit().clear().commit();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

/*
 * Connects the YSDKApi login to the shared anti-addiction module by extending BaseFcmImpl. init
 * must run first. It records the starting activity weakly and registers one lifecycle callback
 * that opens YybFcmLoginActivity whenever that activity resumes without a login record. It also
 * installs the SDK login listener. login stores a one-shot listener and starts a guest login. The
 * SDK's OnLoginNotify then calls loginSuccess or onLogout, which set the inherited isLogin flag
 * and report to that listener once. isLogin() ignores that flag and asks the SDK for its stored
 * login record instead.
 */
package com.valtaza.fcm.yyb;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.fcm.base.BaseFcmImpl;
import com.valtaza.fcm.base.FcmLoginType;
import com.valtaza.fcm.base.IFcmLoginListener;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.lang.ref.WeakReference;

/**
 * 腾讯应用宝防沉迷平台
 */
@Keep
public class YybFcmImpl extends BaseFcmImpl {

    private static final String TAG = YybFcmImpl.class.getSimpleName();

    /**
     * Receives the next login result only. login sets it and it is cleared after being told, so a
     * later SDK notification with no pending login call reports to nobody.
     */
    private IFcmLoginListener loginListener;

    /**
     * Set on the first registration and never reset.
     */
    private boolean listening;

    /**
     * 监听activity生命周期
     */
    private void listenActivities() {
        // One callback for the process: a later init only moves the init activity it watches.
        if (listening) {
            return;
        }
        listening = true;
        Application app = Utils.getApp();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // 未登录时启动登录页面
                if (activity == getInitActivity() && !isLogin()) {
                    YybFcmLoginActivity.start(activity);
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    private void loginSuccess() {
        ToastUtils.showShort(com.valtaza.fcm.base.R$string.loginSuccess);
        // The inherited flag is set before the listener runs.
        isLogin = true;
        if (loginListener != null) {
            loginListener.onLoginRet(true);
            // Clearing the listener makes each login call report at most once.
            loginListener = null;
        }
    }

    private void onLogout() {
        isLogin = false;
        // Every failed login notification also logs the SDK out, not only explicit logouts.
        YSDKApi.logout();

        if (loginListener != null) {
            loginListener.onLoginRet(false);
            loginListener = null;
        }
    }

    @Override
    public void init(Activity activity) {
        // Replaced on every init. The activity is held weakly, so this reference does not keep it
        // alive.
        mInitActivityWeakReference = new WeakReference<>(activity);

        // 监听activity生命周期
        listenActivities();

        // 初始化 SDK debug=false
        YSDKApi.init(false);
        // Only debug builds enable SDK anti-addiction logging and the debug icon on the init
        // activity.
        if (AppUtils.isAppDebug()) {
            // 调试模式
            YSDKApi.setAntiAddictLogEnable(true);
            YSDKApi.showDebugIcon(activity);
        }

        // 登录的回调处理
        YSDKApi.setUserListener(new UserListener() {
            @Override
            public void OnLoginNotify(UserLoginRet ret) {
                int flag = ret.flag;
                // Any non-zero flag counts as failure. Flags 3101 and 3103 each show their own
                // toast before logging out; any other code only reaches the listener as false.
                if (flag != 0) {
                    // 登录失败
                    if (flag == 3101) {
                        ToastUtils.showShort(com.valtaza.fcm.base.R$string.loginErrorFlag3101);
                    } else if (flag == 3103) {
                        ToastUtils.showShort(com.valtaza.fcm.base.R$string.loginErrorFlag3103);
                    }
                    onLogout();
                } else {
                    loginSuccess();

                    // 登录类型为 2 时不通知游戏开始
                    if (ret.getLoginType() != 2) {
                        YSDKApi.setAntiAddictGameStart();
                    }
                }
            }

            @Override
            public void OnRelationNotify(UserRelationRet ret) {

            }

            @Override
            public void OnWakeupNotify(WakeupRet ret) {

            }
        });

        // 设置防沉迷SDK的监听器
        YSDKApi.setAntiAddictListener(new AntiAddictListener() {
            @Override
            public void onLoginLimitNotify(AntiAddictRet antiAddictRet) {

            }

            @Override
            public void onTimeLimitNotify(AntiAddictRet antiAddictRet) {

            }
        });
    }

    @Override
    public boolean isLogin() {
        // An empty result is filled in by getLoginRecord. A ret of 0 means a stored record exists;
        // any other value counts as not logged in.
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        Log.i(TAG, "isLogin ret = " + ret.ret);
        return ret.ret == 0;
    }

    @Override
    public void login(FcmLoginType loginType, IFcmLoginListener listener) {
        // A second call made before the first result arrives replaces the earlier listener, which
        // then never hears back.
        loginListener = listener;
        // Whatever loginType is passed, the platform is ePlatform.Guest.
        ePlatform platform = ePlatform.Guest;
        FcmLoginType defaultType = FcmLoginType.GUEST;
        YSDKApi.login(platform);
    }

    @Override
    public void logout(Activity activity) {
        // Unlike onLogout, this leaves the inherited isLogin flag and any pending listener as they
        // are.
        YSDKApi.logout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Hands each activity result to the SDK unchanged.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }
}

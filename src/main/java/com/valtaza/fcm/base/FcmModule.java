/*
 * Process-wide singleton that forwards each IFcm call to a replaceable delegate, which is
 * EmptyFcmImpl until setiFcm swaps it. Login and logout results are also persisted through
 * FcmPrefUtil, so hasLogin reports the stored flag while isLogin asks the delegate.
 */
package com.valtaza.fcm.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import app.fcm.EmptyFcmImpl;

@Keep
public class FcmModule implements IFcm {

    private static FcmModule sInstance;

    private FcmModule() {
    }

    public static synchronized FcmModule getInstance() {
        if (sInstance == null) {
            sInstance = new FcmModule();
        }
        return sInstance;
    }

    private IFcm iFcm = new EmptyFcmImpl();

    @Override
    public void initInApplication(Application app) {
        iFcm.initInApplication(app);
    }

    @Override
    public void init(Activity activity) {
        iFcm.init(activity);
    }

    @Override
    public boolean isLogin() {
        return iFcm.isLogin();
    }

    @Override
    public boolean isSupportLogout() {
        return iFcm.isSupportLogout();
    }

    @Override
    public void login(FcmLoginType type, IFcmLoginListener listener) {
        // The flag is saved before the caller's listener runs; a failed login leaves the stored
        // flag unchanged, and a null listener is allowed.
        iFcm.login(type, isSucc -> {
            if (isSucc) {
                FcmPrefUtil.saveLogin(true);
            }
            if (listener != null) {
                listener.onLoginRet(isSucc);
            }
        });
    }

    public boolean hasLogin() {
        return FcmPrefUtil.hasLogin();
    }

    @Override
    public void logout(Activity activity) {
        iFcm.logout(activity);
        // Cleared after the delegate's logout returns, whatever that call did.
        FcmPrefUtil.saveLogin(false);
    }

    @Override
    public void exitApp(Activity activity) {
        iFcm.exitApp(activity);
    }

    public void setiFcm(IFcm iFcm) {
        this.iFcm = iFcm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        iFcm.onActivityResult(requestCode, resultCode, data);
    }
}

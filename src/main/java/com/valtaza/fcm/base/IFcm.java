package com.valtaza.fcm.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * The sign-in and anti-addiction contract that FcmModule hands on to the registered platform.
 */
@Keep
public interface IFcm {

    void initInApplication(Application app);

    void init(Activity activity);

    boolean isLogin();

    boolean isSupportLogout();

    void login(FcmLoginType type, IFcmLoginListener listener);

    void logout(Activity activity);

    void exitApp(Activity activity);

    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}

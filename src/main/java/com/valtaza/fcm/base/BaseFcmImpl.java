/*
 * Supplies shared defaults for IFcm implementations: an empty application hook, logout support
 * reported as true, an exit dialog, and a login tip dialog cached per activity. Subclasses keep
 * isLogin and the weak activity reference. The dialog's login button calls back into onClickLogin,
 * which does nothing here until overridden.
 */
package com.valtaza.fcm.base;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Keep;

import java.lang.ref.WeakReference;

import stark.common.basic.base.DefExitAppDialog;

@Keep
public abstract class BaseFcmImpl implements IFcm {
    public boolean isLogin = false;

    /**
     * Held weakly so a stored activity can still be garbage collected; getInitActivity returns
     * null when it was never set or has since been collected.
     */
    public WeakReference<Activity> mInitActivityWeakReference;

    @Override
    public void initInApplication(Application app) {

    }

    @Override
    public boolean isSupportLogout() {
        return true;
    }

    @Override
    public void exitApp(Activity activity) {
        DefExitAppDialog defExitAppDialog = new DefExitAppDialog(activity);
        defExitAppDialog.show();
    }

    /**
     * Invoked by the login tip dialog's listener with the activity that dialog was built for.
     */
    public void onClickLogin(Activity activity) {
    }

    public Activity getInitActivity() {
        if (mInitActivityWeakReference != null) {
            return mInitActivityWeakReference.get();
        }
        return null;
    }

    private FcmBaseLoginTipDialog loginTipDialog;

    /**
     * The dialog is reused for the same activity; another activity gets a new one, whose login
     * listener reports clicks against it.
     */
    public void showLoginTipDialog(Activity activity, boolean isUsual) {
        if (loginTipDialog == null || loginTipDialog.getOwnerActivity() != activity) {
            loginTipDialog = new FcmBaseLoginTipDialog(activity);
            loginTipDialog.setOwnerActivity(activity);
            loginTipDialog.setListener(new FcmBaseLoginTipDialog.LoginTipListener() {
                @Override
                public void onLoginClick() {
                    onClickLogin(activity);
                }
            });
        }
        loginTipDialog.show(isUsual);
    }

    public void hideLoginTipDialog() {
        if (loginTipDialog != null) {
            try {
                loginTipDialog.dismiss();
                // Cleared only after dismiss returns normally, so a dialog whose dismiss threw
                // stays cached and is shown again for the same activity.
                loginTipDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private long firstPressedTime;

}

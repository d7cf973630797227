/*
 * Shows the login screen that YybFcmImpl opens over the init activity while no login record
 * exists. The button shows a loading dialog that cannot be cancelled and starts a guest login
 * through FcmModule. The dialog closes on any result, but the screen finishes only on success.
 * Back presses do nothing, so the screen can only be left by logging in.
 */
package com.valtaza.fcm.yyb;

import android.content.Context;

import com.valtaza.fcm.base.FcmLoginType;
import com.valtaza.fcm.base.FcmModule;
import com.valtaza.fcm.base.IFcmLoginListener;
import com.valtaza.fcm.yyb.databinding.ActivityYybFcmLoginBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IntentUtil;

public class YybFcmLoginActivity extends BaseNoModelActivity<ActivityYybFcmLoginBinding> {

    public static void start(Context context) {
        context.startActivity(IntentUtil.getIntent(context, YybFcmLoginActivity.class));
    }

    @Override
    public int onCreate() {
        return R$layout.activityYybFcmLogin;
    }

    @Override
    public void initView() {
        mDataBinding.loginButton.setOnClickListener(v -> {
            showDialog(getString(com.valtaza.fcm.base.R$string.loggingIn));
            FcmModule.getInstance().login(FcmLoginType.GUEST, new IFcmLoginListener() {
                @Override
                public void onLoginRet(boolean isLoginSuccess) {
                    dismissDialog();
                    if (isLoginSuccess) {
                        finish();
                    }
                }
            });
        });

        // 已有登录记录时自动登录
        if (FcmModule.getInstance().hasLogin()) {
            // performClick runs the listener set above, so this step must come after
            // setOnClickListener.
            mDataBinding.loginButton.performClick();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean loadingDialogCancelable() {
        return false;
    }

    @Override
    public void onBackPressed() {

    }
}

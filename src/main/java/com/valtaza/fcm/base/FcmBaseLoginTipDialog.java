/*
 * A non-cancelable dialog that shows one of two panels, a tip panel with exit and login buttons or
 * a content panel. show(boolean) stores the wanted panel in showContent. Because showContentOrNot
 * does nothing while mDataBinding is null, the stored state is applied in initView and again after
 * every super.show.
 */
package com.valtaza.fcm.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.fcm.base.databinding.DialogBaseLoginTipBinding;

import stark.common.basic.base.BaseSmartDialog;

public class FcmBaseLoginTipDialog extends BaseSmartDialog<DialogBaseLoginTipBinding> {
    public FcmBaseLoginTipDialog(@NonNull Context context) {
        super(context);
    }

    private boolean showContent = false;

    private void showContentOrNot(boolean show) {
        if (mDataBinding != null) {
            if (show) {
                mDataBinding.contentLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden panel's space in the layout.
                mDataBinding.tipLayout.setVisibility(View.INVISIBLE);
            } else {
                mDataBinding.contentLayout.setVisibility(View.INVISIBLE);
                mDataBinding.tipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R$layout.dialogBaseLoginTipLayout;
    }

    @Override
    public void initView(View v) {
        mDataBinding.exitButton.setOnClickListener(v1 -> {
            // Ends the whole process, not just the dialog.
            System.exit(0);
        });
        mDataBinding.loginButton.setOnClickListener(v1 -> {
            // The tip panel is forced without touching showContent, so the next show() restores
            // whatever show(boolean) last set.
            showContentOrNot(false);
            if (listener != null) {
                listener.onLoginClick();
            }
        });
        showContentOrNot(showContent);
    }

    public interface LoginTipListener {
        void onLoginClick();
    }

    private LoginTipListener listener;

    public void setListener(LoginTipListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        showContentOrNot(showContent);
    }

    public void show(boolean show) {
        this.showContent = show;
        show();
    }
}

/*
 * Dialog shown after a road is finished, offering two choices that are forwarded to an optional
 * PassListener.
 */
package com.valtaza.game;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.DialogGameYbPassedBinding;

import stark.common.basic.base.BaseEventDialog;

public class YibiPassDialog extends BaseEventDialog<DialogGameYbPassedBinding> {

    private PassListener listener;

    public YibiPassDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.d;
    }

    @Override
    public void initContentView(View contentView) {
        // Both handlers dismiss first and then notify the listener if one was set; with no
        // listener, a tap only closes the dialog.
        mContentDataBinding.b.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onExit();
            }
        });
        mContentDataBinding.c.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNext();
            }
        });
    }

    public void setListener(PassListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two buttons; YibiPlayFragment maps onNext to loading the next road and
     * onExit to a back press.
     */
    public interface PassListener {
        void onNext();

        void onExit();
    }
}

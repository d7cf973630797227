/*
 * Two-button result dialog that passes a numeric choice to its listener and then closes. The case
 * for the homeBtn id reports 1, and the case for the anewBtn id reports 2.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogPinErrorBinding;

import gzjm.ssbj.glly.R;

import stark.common.basic.base.BaseSmartDialog;

public class PinErrorDialog extends BaseSmartDialog<DialogPinErrorBinding> implements View.OnClickListener {
    public PinErrorDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Must be set through setListener before a button is handled, because onClick calls it without
     * a null check.
     */
    private OnPinErrorChoiceListener listener;
    private Integer tag=0;
    private int flag=0;
    private void initFtn(){
    }
    @Override
    public boolean canceledOnTouchOutside() {//为true:点击空白区域可以关闭对话框
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pin_error;
    }

    @Override
    public void initView(View view) {
        // Both buttons use this dialog as their click handler, and onClick picks the action by
        // view id.
        mDataBinding.homeButton.setOnClickListener(this);
        mDataBinding.anewButton.setOnClickListener(this);
        initFtn();

    }

    @Override
    public void onClick(View v) {
        initFtn();
        switch (v.getId()){
            case R.id.homeBtn:
                // Reports the choice before dismissing, so the listener runs while the dialog is
                // still showing.
                listener.onChoose(1);
                dismiss();
                break;
            case R.id.anewBtn:
                listener.onChoose(2);
                dismiss();
                break;

        }
    }

    public void setListener(OnPinErrorChoiceListener listener){
        this.listener=listener;
    }
    public interface OnPinErrorChoiceListener{
        void onChoose(Integer choice);
    }
}

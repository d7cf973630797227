/*
 * Same two-button pattern as the other result dialogs, for the sudo-success layout. Home reports 1
 * and next reports 2, and either tap dismisses the dialog right after the listener call.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSudoSuccessBinding;

import gzjm.ssbj.glly.R;

import stark.common.basic.base.BaseSmartDialog;

public class SudoSuccessDialog extends BaseSmartDialog<DialogSudoSuccessBinding> implements View.OnClickListener {
    public SudoSuccessDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Set through setListener before the dialog can be tapped; onClick calls it with no null
     * check.
     */
    private OnSudoSuccessChoiceListener listener;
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
        return R.layout.dialog_sudo_success;
    }

    @Override
    public void initView(View view) {
        // Registers this dialog as the click handler for both buttons; no other views are wired.
        mDataBinding.homeBtn.setOnClickListener(this);
        mDataBinding.nextBtn.setOnClickListener(this);
        initFtn();

    }

    @Override
    public void onClick(View v) {
        initFtn();
        switch (v.getId()){
            case R.id.homeBtn:
                listener.onChoose(1);
                dismiss();
                break;
            case R.id.nextBtn:
                listener.onChoose(2);
                // Dismisses after the callback, so work the listener starts runs while the dialog
                // is still visible.
                dismiss();
                break;

        }
    }

    public void setListener(OnSudoSuccessChoiceListener listener){
        this.listener=listener;
    }
    public interface OnSudoSuccessChoiceListener{
        void onChoose(Integer choice);
    }
}

/*
 * Shows a finish dialog with the elapsed time and two buttons, reports the player's choice to a
 * ChoiceListener and then closes itself. The caller supplies the time and the listener; tapping
 * outside closes the dialog without any callback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSweepSuccessBinding;

import gzjm.ssbj.glly.R;

import stark.common.basic.base.BaseSmartDialog;

public class SweepSuceessDialog extends BaseSmartDialog<DialogSweepSuccessBinding> implements View.OnClickListener {
    private Integer tag = 0;
    private ChoiceListener listener;

    private int flag = 0;
    private String mTime;

    private void initFtn() {
    }


    public interface ChoiceListener {
        void onChoice(Integer tag);
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    public SweepSuceessDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_sweep_success;
    }

    @Override
    public void initView(View view) {
        mDataBinding.homeBtn.setOnClickListener(this);
        mDataBinding.newBtn.setOnClickListener(this);
        // mTime is read only here, so a later setTime does not change the shown text; an unset
        // time prints as "null" after the label.
        mDataBinding.timeText.setText("用时：" + mTime);
        initFtn();
    }


    @Override
    public void onClick(View v) {
        initFtn();
        int i = v.getId();
        // 1: back to home, 2: start a new game
        if (i == R.id.homeBtn) {
            // The listener is called with no null check, so setListener must come before either
            // button can be tapped.
            listener.onChoice(1);
            dismiss();
        } else if (i == R.id.newBtn) {
            listener.onChoice(2);
            dismiss();
        }
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    public void setTime(String time) {
        mTime = time;
    }
}

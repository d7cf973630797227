/*
 * Error dialog with home and retry actions. Home reports 1 and the anew button reports 3, and each
 * is followed by dismiss. A value given through setTag decides in initView whether the time text
 * is shown (1) or hidden (2); any other value leaves the layout's visibility unchanged.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogSweepErrorBinding;

import gzjm.ssbj.glly.R;

import stark.common.basic.base.BaseSmartDialog;

public class SweepErrorDialog extends BaseSmartDialog<DialogSweepErrorBinding> implements View.OnClickListener {
    public SweepErrorDialog(@NonNull Context context) {
        super(context);
    }

    private OnSweepErrorChoiceListener listener;
    /**
     * Read only in initView, so setTag must be called before the view is initialised to have any
     * effect.
     */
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
        return R.layout.dialog_sweep_error;
    }

    @Override
    public void initView(View view) {
        mDataBinding.homeButton.setOnClickListener(this);
        mDataBinding.anewBtn.setOnClickListener(this);
        // The default value 0 matches neither branch, so timeText keeps the visibility the layout
        // defines.
        if (tag==1){
            mDataBinding.timeText.setVisibility(View.VISIBLE);
        }else if (tag==2){
            mDataBinding.timeText.setVisibility(View.GONE);

        }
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
            case R.id.anewBtn:
                // The retry choice uses 3 rather than 2, so listeners of this dialog must check
                // for 3.
                listener.onChoose(3);
                dismiss();
                break;

        }
    }

    public void setListener(OnSweepErrorChoiceListener listener){
        this.listener=listener;
    }
    /**
     * Only 1 and 2 change what initView does; other values leave timeText as it is.
     */
    public void setTag(int tag){
        this.tag=tag;
    }
    public interface OnSweepErrorChoiceListener{
        void onChoose(Integer choice);
    }
}

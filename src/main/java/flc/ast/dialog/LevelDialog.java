/*
 * Difficulty picker with four text options. initView highlights the medium option by default and
 * shows the difficult option only when setTag(2) was called beforehand. On each tap, initFtn first
 * resets selection and colours, then one option is selected, a level number is reported to the
 * listener, and dismiss is called from a background thread after two seconds.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogGameLevelBinding;

import gzjm.ssbj.glly.R;

import stark.common.basic.base.BaseSmartDialog;

public class LevelDialog extends BaseSmartDialog<DialogGameLevelBinding> implements View.OnClickListener {
    public LevelDialog(@NonNull Context context) {
        super(context);
    }

    private OnLevelSelectListener listener;
    private Integer content=0;
    /**
     * Read only in initView, and only the value 2 has an effect there.
     */
    private int flag=0;

    /**
     * Resets the selected state and text colour of the medium, expert and easy options, and gives
     * medium the adengjiwxz background in place of the adengjixz one that initView applies.
     * tvDifficult is not reset here.
     */
    private void initFtn(){
        mDataBinding.tvMedium.setSelected(false);
        mDataBinding.tvExpert.setSelected(false);
        mDataBinding.tvEasy.setSelected(false);
        mDataBinding.tvMedium.setTextColor(Color.parseColor("#BDBDBD"));
        mDataBinding.tvExpert.setTextColor(Color.parseColor("#BDBDBD"));
        mDataBinding.tvEasy.setTextColor(Color.parseColor("#BDBDBD"));
        mDataBinding.tvMedium.setBackgroundResource(R.drawable.adengjiwxz);
    }

    @Override
    public boolean canceledOnTouchOutside() {//为true:点击空白区域可以关闭对话框
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_level;
    }

    @Override
    public void initView(View view) {

        mDataBinding.tvMedium.setOnClickListener(this);
        mDataBinding.tvExpert.setOnClickListener(this);
        mDataBinding.tvEasy.setOnClickListener(this);
        mDataBinding.tvDifficult.setOnClickListener(this);

        // Resets first, then gives medium the highlight colour and the adengjixz background as the
        // default choice.
        initFtn();
        mDataBinding.tvMedium.setTextColor(Color.parseColor("#FFE93A"));
        mDataBinding.tvMedium.setBackgroundResource(R.drawable.adengjixz);
        // Unless flag is 2, the difficult option keeps whatever visibility the layout gives it.
        if (flag==2){
            mDataBinding.tvDifficult.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        // Clears the previous highlight before the matching case applies a new one, so repeated
        // taps start from the reset state.
        initFtn();
        switch (v.getId()){
            // Tapping the difficult option selects and colours tvEasy and reports level 3.
            case R.id.tvDifficult:
                mDataBinding.tvEasy.setSelected(true);
                mDataBinding.tvEasy.setTextColor(Color.parseColor("#FFE93A"));
                listener.onLevelSelected(3);
                // Waits two seconds on a new thread, then calls dismiss from that thread, so the
                // highlight stays visible during the wait. An interrupt is rethrown as a
                // RuntimeException on that thread.
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                            dismiss();

                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }.start();
                break;
            // Tapping medium selects and colours tvExpert and reports level 2.
            case R.id.tvMedium:

                mDataBinding.tvExpert.setSelected(true);
                mDataBinding.tvExpert.setTextColor(Color.parseColor("#FFE93A"));
                listener.onLevelSelected(2);
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                            dismiss();

                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }.start();

                break;
            // Tapping expert selects tvDifficult without changing its colour and reports level 4.
            case R.id.tvExpert:
                mDataBinding.tvDifficult.setSelected(true);
                listener.onLevelSelected(4);
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                            dismiss();

                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }.start();
                break;
            // Tapping easy selects and colours tvMedium and reports level 1.
            case R.id.tvEasy:
                mDataBinding.tvMedium.setSelected(true);
                mDataBinding.tvMedium.setTextColor(Color.parseColor("#FFE93A"));
                listener.onLevelSelected(1);
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(2000);
                            dismiss();

                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }.start();
                break;

        }
    }

    public void setListener(OnLevelSelectListener listener){
        this.listener=listener;
    }
    /**
     * Sets flag rather than any view tag. The value only matters if it is set before initView
     * runs.
     */
    public void setTag(int flag){
        this.flag=flag;
    }
    public interface OnLevelSelectListener{
        void onLevelSelected(Integer level);
    }
}

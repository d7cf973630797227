/*
 * Level-picker dialog that lists levels 1 to 270 in a five-column grid and reports the tapped
 * level to a listener. A tap is accepted only when the item's level does not exceed the unlocked
 * level read from AppStrategyStore. Otherwise a short toast is shown and the dialog stays open.
 * The listener must be set before any accepted tap.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.adapter.BarrierAdapter;
import flc.ast.bean.NumBean;
import flc.ast.databinding.DialogBarrierBinding;

import gzjm.ssbj.glly.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

import app.strategy.AppStrategyStore;

public class BarrierDialog extends BaseSmartDialog<DialogBarrierBinding> implements View.OnClickListener {

    private List<NumBean> numBeanList;
    private BarrierAdapter barrierAdapter;
    public BarrierDialog(@NonNull Context context) {
        super(context);
    }
    /**
     * Receives the chosen level number and is set through setListener. It is called without a null
     * check.
     */
    private OnBarrierSelectListener listener;

    private void initFtn(){
    }

    @Override
    public boolean canceledOnTouchOutside() {//为true:点击空白区域可以关闭对话框
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_barrier;
    }

    @Override
    public void initView(View view) {

        mDataBinding.barrierList.setLayoutManager(new GridLayoutManager(getContext(),5));

       barrierAdapter = new BarrierAdapter();

        mDataBinding.barrierList.setAdapter(barrierAdapter);
        numBeanList=new ArrayList<>();

        // Levels are numbered from 1, so the item at position i holds the number i + 1.
        for (int i = 1; i <= 270; i++) {
            numBeanList.add(new NumBean(i));
        }
        barrierAdapter.setList(numBeanList);
        barrierAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                NumBean numBean = barrierAdapter.getItem(i);
                // The position is zero-based. With an unlocked level of 3, positions 0 to 2
                // (levels 1 to 3) pass, and position 3 (level 4) shows the toast.
                if ((i+1)> AppStrategyStore.getZhuanLevel()){
                    ToastUtils.showShort("该关卡暂未解锁");
                    return;
                }
                // Reports the bean's number rather than the position, then closes the dialog.
                listener.onBarrierSelected(numBean.getNum());
                dismiss();

            }
        });
    }

    @Override
    public void onClick(View v) {
        initFtn();
        switch (v.getId()){

        }
    }

    public void setListener(OnBarrierSelectListener listener){
        this.listener=listener;
    }
    public interface OnBarrierSelectListener{
        void onBarrierSelected(Integer i);
    }
}

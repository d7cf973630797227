/*
 * Dialog that lets the user pick a bomb count on a wheel picker whose adapter covers integers from
 * 1 to mMaxBombCount. Confirm dismisses the dialog and passes the selected value to the
 * CountSelectListener, while cancel only dismisses it. setMaxBombCount stores the new maximum and
 * rebuilds the adapter when the view already exists. Otherwise initView builds the adapter later
 * from the stored value.
 */
package com.valtaza.game;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.DialogGameCbvSetBinding;

import org.jaaksi.pickerview.widget.PickerView;

import range.IntRangeList;
import stark.common.basic.base.BaseNoModelDialog;

public class CrazyBombSetDialog extends BaseNoModelDialog<DialogGameCbvSetBinding> {
    /**
     * With the default of 1 the range holds just 1 until the caller sets a larger maximum.
     */
    private int mMaxBombCount = 1;

    public void setMaxBombCount(int maxBombCount) {
        // An unchanged maximum skips the rebuild, so the picker keeps its current adapter and
        // selection.
        if (mMaxBombCount == maxBombCount) {
            return;
        }
        mMaxBombCount = maxBombCount;
        // Before initView runs there is no binding yet; configPickerView will then build the
        // adapter from the stored maximum.
        if (mDataBinding == null) {
            return;
        }
        mDataBinding.pickerView.setAdapter(createAdapter());
    }

    private CountSelectListener listener;

    public void setListener(CountSelectListener listener) {
        this.listener = listener;
    }

    public CrazyBombSetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_cbv_set;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelButton.setOnClickListener(v -> {
            dismiss();
        });
        mDataBinding.confirmButton.setOnClickListener(v -> {
            // The binding still holds the picker after dismiss, so the selection can be read
            // afterwards.
            dismiss();
            if (listener != null) {
                PickerView pickerView = mDataBinding.pickerView;
                int pos = pickerView.getSelectedPosition();
                // The count comes from the adapter item at the selected position rather than from
                // the position itself.
                int bombCount = (Integer) mDataBinding.pickerView.getAdapter().getItem(pos);
                listener.onCountSelected(bombCount);
            }
        });
        configPickerView();
    }

    private void configPickerView() {
        PickerView pickerView = mDataBinding.pickerView;
        pickerView.setAdapter(createAdapter());
        pickerView.setCanTap(false);
        pickerView.setDisallowInterceptTouch(false);
        pickerView.setShadowsColors(null);
        pickerView.setCenterDecoration(new org.jaaksi.pickerview.widget.DefaultCenterDecoration(getContext())
            .setLineWidth(0)
            .setLineColor(Color.parseColor("#934218"))
            .setDrawable(Color.parseColor("#934218")));
    }

    private IntRangeList createAdapter() {
        return new IntRangeList(1, mMaxBombCount);
    }

    public interface CountSelectListener {
        /**
         * 回调雷的总个数
         */
        void onCountSelected(int count);
    }
}

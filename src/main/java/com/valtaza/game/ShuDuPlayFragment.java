/*
 * Plays ShuDuView boards at a level taken from the arguments, defaulting to EASY. Each board comes
 * from SudokuGenerator.createPuzzle. A 4-column grid of buttons from
 * SudokuGenerator.createNumberButtons handles number entry, clearing, checking and moving on.
 * hasComplete records whether the current board has been validated as solved, and the NEXT button
 * only moves on once it has.
 */
package com.valtaza.game;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.game.adapter.SdNumBtnAdapter;
import com.valtaza.game.databinding.FragmentGameSdPlayBinding;
import com.valtaza.game.shudu.SdNumBtnBean;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuView;
import com.valtaza.game.shudu.SudokuGenerator;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;

public class ShuDuPlayFragment extends BaseNoModelFragment<FragmentGameSdPlayBinding> {
    /**
     * Overwritten in initView before first use; the field default only matters if initView is
     * skipped.
     */
    private ShuDuLevel mLevel = ShuDuLevel.EASY;

    /**
     * Used for both the GridLayoutManager and the adapter, so the button grid and its layout agree
     * on 4 columns.
     */
    private static final int SPAN_COUNT = 4;
    /**
     * Reset by every new board and set only when validation reports success.
     */
    private boolean hasComplete = false;

    /**
     * Stored under "type", the same key initView reads.
     */
    public static Bundle generateArguments(ShuDuLevel type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        return bundle;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_sd_play;
    }

    @Override
    public void initView() {
        ShuDuLevel type = ShuDuLevel.EASY;
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = (ShuDuLevel) arguments.getSerializable("type");
        }

        // A missing "type" entry leaves type null, so both the absent-arguments case and the
        // absent-key case fall back to EASY.
        mLevel = type == null ? ShuDuLevel.EASY : type;
        // The first board is generated before the button grid is set up.
        goNextBreak();

        GridLayoutManager lm = new GridLayoutManager(getContext(), SPAN_COUNT);
        mDataBinding.rvNumBtn.setLayoutManager(lm);
        SdNumBtnAdapter mAdapter = new SdNumBtnAdapter(SPAN_COUNT);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setNewInstance(SudokuGenerator.createNumberButtons());
        mDataBinding.rvNumBtn.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        SdNumBtnBean btnBean = (SdNumBtnBean) adapter.getItem(position);
        SdNumBtnBean.Type type = btnBean.type;
        if (type == SdNumBtnBean.Type.NUM) {
            // The button name is parsed as an integer, so NUM buttons need purely numeric names or
            // parsing throws.
            mDataBinding.shuDuView.setNewNumber(Integer.valueOf(btnBean.name));
        } else if (type == SdNumBtnBean.Type.CLEAR) {
            // Writing 0 to the selected cell is how a cell is cleared.
            mDataBinding.shuDuView.setNewNumber(0);
        } else if (type == SdNumBtnBean.Type.COMPLETE) {
            // Validation also clears the selection, and it reports UNCOMPLETE, ERR or a success
            // result.
            ShuDuView.PlayRet playRet = mDataBinding.shuDuView.clearSelectionAndValidate();
            if (playRet == ShuDuView.PlayRet.UNCOMPLETE) {
                ToastUtils.showShort(R.string.sd_uncomplete_tip);
            } else if (playRet == ShuDuView.PlayRet.ERR) {
                ToastUtils.showShort(R.string.sd_err_tip);
            } else {
                // Setting the flag here lets the NEXT button work even if the dialog is dismissed
                // without confirming.
                hasComplete = true;
                showCompleteDialog();
            }
        } else if (type == SdNumBtnBean.Type.NEXT) {
            // Without a validated board, NEXT only shows a toast and the current board stays.
            if (hasComplete) {
                goNextBreak();
            } else {
                ToastUtils.showShort(R.string.sd_complete_first_tip);
            }
        }
    }

    private void goNextBreak() {
        hasComplete = false;
        // The board is cleared before the new puzzle is set, so no entries from the previous board
        // remain.
        mDataBinding.shuDuView.clearBoard();
        int[][] puzzle = SudokuGenerator.createPuzzle(mLevel);
        mDataBinding.shuDuView.setNumber(puzzle);
    }

    private void showCompleteDialog() {
        // Confirming generates a fresh board at the same mLevel; the level itself never changes
        // here.
        DialogUtil.asConfirm(getContext(), null, getString(R.string.game_passed_tip), null, "下一关", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                goNextBreak();
            }
        }, null, true);
    }
}

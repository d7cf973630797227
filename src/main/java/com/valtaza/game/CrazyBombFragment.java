/*
 * Concrete bomb-game screen. It inflates its layout and hands the base class the bomb view and the
 * replay button. It also makes a settings button open a lazily created CrazyBombSetDialog, whose
 * confirmed choice sets the bomb count on the view. On game over it shows a toast and reveals the
 * replay button.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.databinding.FragmentGameCrazyBombBinding;
import com.valtaza.game.view.CrazyBombView;

import stark.common.basic.event.EventStatProxy;

public class CrazyBombFragment extends BaseCrazyBombFragment<FragmentGameCrazyBombBinding> {
    private CrazyBombSetDialog mSetDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_game_crazy_bomb;
    }

    @Override
    public void initView() {
        // The base class runs first so the game listener and replay click are in place before the
        // extra wiring.
        super.initView();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventView);
        mDataBinding.setButton.setOnClickListener(v -> {
            showSetDialog();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissing the dialog here keeps it from outliving the fragment's view.
        hideSetDialog();
    }

    private void showSetDialog() {
        if (mSetDialog == null) {
            mSetDialog = new CrazyBombSetDialog(getContext());
            mSetDialog.setListener(new CrazyBombSetDialog.CountSelectListener() {
                @Override
                public void onCountSelected(int count) {
                    mDataBinding.crazyBombView.setBombCount(count);
                }
            });
        }
        // The maximum is recomputed on each opening from the current grid, so a grid of 20 cells
        // allows at most 10 bombs.
        mSetDialog.setMaxBombCount(mDataBinding.crazyBombView.getTotalCount() / 2);
        mSetDialog.show();
    }

    private void hideSetDialog() {
        if (mSetDialog != null) {
            mSetDialog.dismiss();
        }
    }

    @NonNull
    @Override
    public CrazyBombView getCrazyBombView() {
        return mDataBinding.crazyBombView;
    }

    @Override
    public View getReplayView() {
        return mDataBinding.replayButton;
    }

    @Override
    public void onGameOver() {
        super.onGameOver();
        ToastUtils.showShort(R.string.gameOverText);
        mDataBinding.replayButton.setVisibility(View.VISIBLE);
    }
}

/*
 * Game menu page with four tiles: two open a level dialog and pass the chosen level to their game
 * through a static field before starting it, and two start their game directly. Clicks go to the
 * base class through onClick, and onClickCallback picks the target.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.PinInsertActivity;
import flc.ast.activity.SudokuActivity;
import flc.ast.activity.SweepGameActivity;
import flc.ast.activity.ThumbGameActivity;
import flc.ast.databinding.FragmentGameBinding;
import flc.ast.dialog.LevelDialog;

import gzjm.ssbj.glly.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GameFragement extends BaseNoModelFragment<FragmentGameBinding> {
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.czImg.setOnClickListener(this);
        mDataBinding.sdImg.setOnClickListener(this);
        mDataBinding.slImg.setOnClickListener(this);
        mDataBinding.zpImg.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        // Page type 3; the home and material pages return 1 and 2.
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        // Stays null for the two dialog tiles, which return before the startActivity at the end.
        Class tar = null;
        switch (v.getId()) {
            case R.id.slImg:
                LevelDialog dialog = new LevelDialog(mContext);
                dialog.setListener(new LevelDialog.OnLevelSelectListener() {
                    @Override
                    public void onLevelSelected(Integer integer) {
                        // The sweep game has three boards: the third option (expert, 4) plays
                        // the hardest.
                        SweepGameActivity.sweepLevel = Math.min(integer, 3);
                        startActivity(SweepGameActivity.class);
                    }
                });
                dialog.show();
                return;
            case R.id.sdImg:
                dialog = new LevelDialog(mContext);
                // Only the sudoku dialog gets tag 2; the sweep dialog keeps its default tag.
                dialog.setTag(2);
                dialog.setListener(new LevelDialog.OnLevelSelectListener() {
                    @Override
                    public void onLevelSelected(Integer integer) {
                        // Unlike the sweep level, the sudoku level is stored without a cap.
                        SudokuActivity.levelNum = integer;
                        startActivity(SudokuActivity.class);
                    }
                });
                dialog.show();
                return;
            case R.id.zpImg:
                tar = ThumbGameActivity.class;
                break;
            case R.id.czImg:
                tar = PinInsertActivity.class;
                break;
            // Any other view returns here, so startActivity below never receives a null class.
            default:
                return;
        }

        startActivity(tar);
    }

}

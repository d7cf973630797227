/*
 * Runs one level of the word puzzle shown by FindDiffWordView. The saved level index from
 * FindDiffWordPrefUtil selects an entry of FindDiffWordDataProvider.sDataList, which feeds the
 * view's words and the tip text. The view reports back through its listener: its onRightWordTapped
 * call flashes the error view, and progress reaching the total opens the pass dialog. Confirming
 * that dialog advances and saves the level, then reloads the view.
 */
package com.valtaza.game;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.databinding.FragmentGameFindDiffWordBinding;
import com.valtaza.game.fdw.FindDiffDataBean;
import com.valtaza.game.fdw.FindDiffWordDataProvider;
import com.valtaza.game.fdw.FindDiffWordPrefUtil;
import com.valtaza.game.fdw.FindDiffWordView;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

public class FindDiffWordFragment extends BaseNoModelFragment<FragmentGameFindDiffWordBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_game_find_diff_word;
    }

    @Override
    public void initView() {
        // The fragment itself is the click listener; the base class routes clicks to
        // onClickCallback below.
        mDataBinding.hintView.setOnClickListener(this);
        mDataBinding.findDiffWordView.setListener(new FindDiffWordView.Listener() {
            @Override
            public void onRightWordTapped() {
                showErr();
            }

            @Override
            public void onProgress(int curProgress, int totalProgress) {
                // The dialog opens only when progress exactly equals the total, so each progress
                // report before that does nothing here.
                if (totalProgress == curProgress) {
                    showPassDialog();
                }
            }
        });
        // Loading runs inside initView after the listener is attached, so the first level's
        // progress reports already reach this fragment.
        getCurPass();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.hintView) {
            mDataBinding.findDiffWordView.showHint();
        }
    }

    private void getCurPass() {
        int curPass = FindDiffWordPrefUtil.getPass();
        // The saved index must lie within sDataList; the bound in next() keeps saved values at or
        // below the last index.
        FindDiffDataBean curDataBean = FindDiffWordDataProvider.sDataList.get(curPass);
        mDataBinding.findDiffWordView.setWords(curDataBean.rightText, curDataBean.errText, curDataBean.errTextCount);
        // The error text is inserted into the fdw_tip_format string so the tip names what the
        // player is looking for.
        mDataBinding.tvTip.setText(getString(R.string.fdw_tip_format, curDataBean.errText));
    }

    private void next() {
        int curPass = FindDiffWordPrefUtil.getPass();
        // Example: with 10 entries and saved pass 9, 9 >= 9 so a toast is shown and nothing
        // changes; with pass 3, pass 4 is saved and then loaded.
        if (curPass >= FindDiffWordDataProvider.sDataList.size() - 1) {
            ToastUtils.showShort(com.valtaza.common.res.R.string.last_level_tip);
            return;
        }
        FindDiffWordPrefUtil.savePass(++curPass);
        getCurPass();
    }

    private void showErr() {
        mDataBinding.errView.setVisibility(View.VISIBLE);

        // Scales from half size to full size on both axes, pivoting on the view's own centre (0.5
        // of its width and height).
        Animation animation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The error view is hidden again when the 1000 ms animation ends, so each wrong
                // tap gives one short flash.
                mDataBinding.errView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mDataBinding.errView.startAnimation(animation);
    }

    private void showPassDialog() {
        // The dialog's only action is the right button, which advances to the next level.
        GeneralEvtDialog mPassDialog = new GeneralEvtDialog.Builder(getActivity())
                .content(getString(R.string.game_passed_tip))
                .rightBtnText(getString(com.valtaza.common.res.R.string.confirm))
                .rightBtnListener(v -> next())
                .build();
        mPassDialog.show();
    }
}

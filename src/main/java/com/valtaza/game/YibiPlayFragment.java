/*
 * Plays one road from a road list and advances through the list after each win. newInstance stores
 * the list and start position in static fields that initView reads, so it must run before the
 * fragment's view is built, and a later newInstance call replaces them for every instance. When
 * the grid reports a finished road, the pass dialog saves progress through YibiPrefUtil and tells
 * the PlayListener. It then lets the player load the next road or go back.
 */
package com.valtaza.game;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.databinding.FragmentGameYbPlayBinding;
import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class YibiPlayFragment extends BaseNoModelFragment<FragmentGameYbPlayBinding> {

    private static List<YibiRoad> sRoadList;
    private static int sPlayPos;

    public static YibiPlayFragment newInstance(List<YibiRoad> roadList, int pos) {
        YibiPlayFragment instance = new YibiPlayFragment();
        sRoadList = roadList;
        sPlayPos = pos;
        return instance;
    }

    private YibiPassDialog mPassDialog;

    @Override
    public void initData() {

    }

    private PlayListener listener;

    @Override
    public void initView() {
        YibiRoad yibiRoad = sRoadList.get(sPlayPos);
        mDataBinding.b.setRoad(yibiRoad, mYibiListener);
    }

    private void next() {
        // At the last index nothing advances and a toast is shown; with 10 roads, position 9 stops
        // here while position 8 moves on to 9.
        if (sPlayPos >= sRoadList.size() - 1) {
            ToastUtils.showShort(com.valtaza.common.res.R.string.b);
            return;
        }
        sPlayPos++;
        mDataBinding.b.setRoad(sRoadList.get(sPlayPos), mYibiListener);
    }

    private void showPassDialog() {
        // The dialog and its listener are created once and reused for every later pass.
        if (mPassDialog == null) {
            mPassDialog = new YibiPassDialog(getActivity());
            mPassDialog.setListener(new YibiPassDialog.PassListener() {
                @Override
                public void onNext() {
                    next();
                }

                @Override
                public void onExit() {
                    getActivity().onBackPressed();
                }
            });
        }
        // Skipping a dialog that is already visible stops progress from being saved, and the
        // listener from being told, twice for one finish.
        if (!mPassDialog.isShowing()) {
            mPassDialog.show();
            // Saves the next position as reached. For example, passing position 2 stores 3, which
            // makes position 3 selectable and marked passed. Replaying an earlier level keeps the
            // progress already saved.
            int listIdx = YibiRoadProvider.getIndexOf(sRoadList);
            YibiPrefUtil.savePassedPosInLevel(listIdx, Math.max(sPlayPos + 1, YibiPrefUtil.getPassedPosInLevel(listIdx)));
            if (listener != null) {
                listener.onLevelPassed();
            }
        }
    }

    /**
     * Of these callbacks only onRoadFinished acts; the others return false or do nothing.
     */
    private YibiGridView.GridViewListener mYibiListener = new YibiGridView.GridViewListener() {
        @Override
        public void onRoadFinished(YibiRoad road) {
            showPassDialog();
        }

        @Override
        public boolean isHelpShowing() {
            return false;
        }

        @Override
        public boolean onReset() {
            return false;
        }

        @Override
        public void onPathChanged(YibiRoad road, List<Integer> path) {

        }

        @Override
        public void setInputEnabled(boolean drawing) {

        }
    };

    @Override
    public int onCreate() {
        return R.layout.l;
    }

    public void setListener(PlayListener listener) {
        this.listener = listener;
    }

    public interface PlayListener {
        void onLevelPassed();
    }
}

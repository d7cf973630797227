/*
 * Shows one road list as a five-column grid of level numbers and opens a play fragment for a
 * tapped level if it is unlocked. Unlock state comes from YibiPrefUtil, stored under the list's
 * index in YibiRoadProvider. A pass in the play fragment refreshes the grid so that newly reached
 * levels redraw.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.adapter.YbLevelAdapter;
import com.valtaza.game.databinding.FragmentGameYbSelLevelBinding;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class YibiSelLevelFragment extends BaseNoModelFragment<FragmentGameYbSelLevelBinding> {

    private List<YibiRoad> mRoadList;
    private int mListIdx = 0;
    private YbLevelAdapter mLevelAdapter;

    public static YibiSelLevelFragment newInstance(List<YibiRoad> roadList) {
        YibiSelLevelFragment instance = new YibiSelLevelFragment();
        instance.mRoadList = roadList;
        return instance;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        mDataBinding.b.setLayoutManager(gridLayoutManager);
        mLevelAdapter = new YbLevelAdapter(YibiRoadProvider.getIndexOf(mRoadList), 5);
        mLevelAdapter.setOnItemClickListener(this);
        mLevelAdapter.setNewInstance(mRoadList);
        mDataBinding.b.setAdapter(mLevelAdapter);
        mListIdx = YibiRoadProvider.getIndexOf(mRoadList);
    }

    @Override
    public int onCreate() {
        return R.layout.m;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int passedPosInLevel = YibiPrefUtil.getPassedPosInLevel(mListIdx);
        // Positions up to the saved value are playable; with a saved value of 3, taps on 0 through
        // 3 open a level and a tap on 4 only shows a toast.
        if (position > passedPosInLevel) {
            ToastUtils.showShort(R.string.d);
            return;
        }

        // A level opens only when the host is YibiActivity; in any other activity a tap on an
        // unlocked level does nothing.
        if (getActivity() instanceof YibiActivity) {
            YibiPlayFragment playFragment = YibiPlayFragment.newInstance(mRoadList, position);
            // Rebinding every item makes the adapter reread the saved progress after a pass.
            playFragment.setListener(() -> {
                mLevelAdapter.notifyDataSetChanged();
            });
            ((YibiActivity) getActivity()).showYibiPlayFragment(playFragment);
        }

    }
}

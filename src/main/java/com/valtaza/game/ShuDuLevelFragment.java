/*
 * Lists every ShuDuLevel in a vertical RecyclerView. Tapping a row opens GameContainerActivity
 * hosting ShuDuPlayFragment, with the tapped level packed into its arguments.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.adapter.SdLevelAdapter;
import com.valtaza.game.databinding.FragmentGameSelLevelBinding;
import com.valtaza.game.shudu.ShuDuLevel;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class ShuDuLevelFragment extends BaseNoModelFragment<FragmentGameSelLevelBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_game_sel_level;
    }

    @Override
    public void initView() {
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        mDataBinding.rvLevel.setLayoutManager(lm);

        SdLevelAdapter adapter = new SdLevelAdapter();
        // The fragment is the item click listener; taps arrive in onItemClickCallback.
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(loadDatas());
        mDataBinding.rvLevel.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    private List<ShuDuLevel> loadDatas() {
        // Rows follow the enum's declaration order; the list is a fixed-size view over the
        // values() array.
        return Arrays.asList(ShuDuLevel.values());
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        // The position indexes the same list passed to setNewInstance, so the item is always a
        // ShuDuLevel.
        ShuDuLevel item = (ShuDuLevel) adapter.getItem(position);

        GameContainerActivity.start(getContext(), ShuDuPlayFragment.class, ShuDuPlayFragment.generateArguments(item));
    }
}

/*
 * Gives BaseTurnTableFragment the turn table and start button from this layout and registers the
 * event container. The rotation hooks hide the start button while the table spins and show it
 * again when it stops.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.FragmentGameTurnTableBinding;
import com.valtaza.game.view.TurnTableView;

import stark.common.basic.event.EventStatProxy;

public class TurnTableFragment extends BaseTurnTableFragment<FragmentGameTurnTableBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_game_turn_table;
    }

    @Override
    public void initView() {
        // The base setup runs first, so it works with the views returned by the getters below.
        super.initView();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.eventContainer);
    }

    @Override
    @NonNull
    public TurnTableView getTurnTableView() {
        return mDataBinding.turnTableView;
    }

    @Override
    @NonNull
    public View getStartView() {
        return mDataBinding.startView;
    }

    @Override
    public void onRotateStart() {
        super.onRotateStart();
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift during
        // a spin.
        mDataBinding.startView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRotateEnd() {
        super.onRotateEnd();
        mDataBinding.startView.setVisibility(View.VISIBLE);
    }
}

/*
 * Hands BaseFingerTurnFragment the three views it works with: the finger turn view, the replay
 * view and the tip text, all taken from this layout's binding.
 */
package com.valtaza.game;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.FragmentGameFingerTurnBinding;
import com.valtaza.game.view.FingerTurnView;

public class FingerTurnFragment extends BaseFingerTurnFragment<FragmentGameFingerTurnBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_game_finger_turn;
    }

    @NonNull
    @Override
    public FingerTurnView getFingerTurnView() {
        return mDataBinding.fingerTurnView;
    }

    @Override
    public View getReplayView() {
        return mDataBinding.replayView;
    }

    @Override
    public TextView getTipTextView() {
        return mDataBinding.tvTip;
    }
}

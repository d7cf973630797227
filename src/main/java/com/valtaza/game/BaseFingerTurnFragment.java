/*
 * Base fragment for the finger game. It registers a listener on the subclass's FingerTurnView.
 * When a second finger touches down, a countdown restarts on a Handler; when only one finger is
 * left, the countdown is cancelled and the start tip is shown again. On game over the replay view
 * appears, and tapping it resets the game view, restores the tip and hides the replay view. The
 * countdown runnable reschedules itself once a second and ends by starting the game view.
 */
package com.valtaza.game;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.FingerTurnView;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.ViewUtil;

public abstract class BaseFingerTurnFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    private static final int DEF_COUNT_TIME = 3;

    public FingerTurnView mFingerTurnView;
    public View mViewReplay;
    public TextView mTvTip;

    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the fragment, so
     * countdown ticks run on that thread.
     */
    private Handler mHandler = new Handler();
    private int mCountTime = DEF_COUNT_TIME;

    @Override
    public void initView() {
        mFingerTurnView = getFingerTurnView();
        if (mFingerTurnView == null) {
            // Returning here skips all wiring, so the replay view and tip view also stay unset.
            return;
        }
        mFingerTurnView.setListener(new FingerTurnView.FingerListener() {
            @Override
            public void onSecondFingerDown() {
                // Removing any pending tick before posting means repeated second-finger events
                // never run two countdowns at once.
                mHandler.removeCallbacks(mTaskCountDown);
                mCountTime = DEF_COUNT_TIME;
                updateTip(true, null);
                mHandler.post(mTaskCountDown);
            }

            @Override
            public void onOneFingerLeft() {
                mHandler.removeCallbacks(mTaskCountDown);
                updateTip(true, getString(R.string.startTip));
            }

            @Override
            public void onGameOver() {
                ViewUtil.setViewVisibility(mViewReplay, View.VISIBLE);
            }
        });

        mViewReplay = getReplayView();
        if (mViewReplay != null) {
            mViewReplay.setOnClickListener(v -> {
                mFingerTurnView.reset();
                updateTip(true, getString(R.string.startTip));
                ViewUtil.setViewVisibility(mViewReplay, View.GONE);
            });
        }
        mTvTip = getTipTextView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the countdown here stops later ticks from touching views or starting the game
        // after the view is gone.
        mHandler.removeCallbacks(mTaskCountDown);
    }

    @NonNull
    public abstract FingerTurnView getFingerTurnView();

    public abstract View getReplayView();

    public abstract TextView getTipTextView();

    private void updateTip(boolean visible, @Nullable String tip) {
        // The tip view is optional, so all tip updates become no-ops when none is supplied.
        if( mTvTip == null)
            return;
        mTvTip.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (tip != null) {
            mTvTip.setText(tip);
        }
    }

    private Runnable mTaskCountDown = new Runnable() {
        @Override
        public void run() {
            // Trace from 3: at t=0s it shows 3, then 2 at t=1s and 1 at t=2s. At t=3s the count is
            // 0 and the time-up text is shown. At t=4s the count is -1, so the tip is hidden, the
            // game view starts and the runnable returns without rescheduling.
            if (mCountTime <= 0) {
                if (mCountTime == 0) {
                    updateTip(true, getString(R.string.timeUpText));
                } else if (mCountTime == -1) {
                    updateTip(false, null);
                    mFingerTurnView.start();
                    return;
                }
            } else {
                updateTip(true, getString(R.string.countdownFormat, mCountTime));
            }
            mCountTime--;
            mHandler.postDelayed(this, 1000);
        }
    };
}

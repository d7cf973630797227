/*
 * Runs a two-finger game on a FingerTurnView, gated by a short countdown that a Handler drives.
 * When the view reports a second finger down, the countdown restarts from 3 and reposts itself
 * every second. It shows each number in the tip text, then a start message, and then starts the
 * view. Lifting back to one finger cancels the countdown and shows a ready hint. The listener and
 * the runnable share the tip view, the counter and the Handler, and the pending runnable is
 * removed whenever the countdown restarts or the activity is destroyed.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valtaza.game.view.FingerTurnView;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityThumbGameBinding;

import gzjm.ssbj.glly.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.ViewUtil;

public class ThumbGameActivity extends BaseAc<ActivityThumbGameBinding> {

    public FingerTurnView mFingerTurnView;
    public TextView mTvTip;
    public View mViewReplay;

    private Handler mHandler = new Handler();
    /**
     * Seconds left. It runs below zero: 0 means the start message and -1 means the view is
     * started.
     */
    private int mCountTime = DEF_COUNT_TIME;
    private static final int DEF_COUNT_TIME = 3;
    private Runnable mTaskCountDown = new Runnable() {
        @Override
        public void run() {
            // Trace from 3: the runs at 0, 1 and 2 seconds show 3, 2 and 1. The run at 3 seconds
            // shows the start message and loads the bitmaps. The run at 4 seconds hides the tip
            // and starts the view without reposting.
            if (mCountTime <= 0) {
                if (mCountTime == 0) {
                    updateTip(true, getString(R.string.game_start));
                    Bitmap animBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ahong);
                    Bitmap selBmp = BitmapFactory.decodeResource(getResources(), R.drawable.axuanzz);
                    mFingerTurnView.setAnimBmp(animBmp);
                    mFingerTurnView.setSelDrawableBmp(selBmp);
                } else if (mCountTime == -1) {
                    updateTip(false, null);
                    mFingerTurnView.start();
                    return;
                }
            } else {
                updateTip(true, getString(R.string.game_count_down_fmt, mCountTime));
            }
            // Every path that does not return reposts this runnable, so one chain keeps running as
            // long as callers remove it before posting again.
            mCountTime--;
            mHandler.postDelayed(this, 1000);
        }
    };

    private void updateTip(boolean visible, @Nullable String tip) {
        // mTvTip is set only at the end of initView, so calls made before that are skipped.
        if (mTvTip == null) {
            return;
        }
        mTvTip.setVisibility(visible ? View.VISIBLE : View.GONE);
        // A null tip keeps the current text and changes only the visibility.
        if (tip != null) {
            mTvTip.setText(tip);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_thumb_game;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1);
        mDataBinding.homeButton.setOnClickListener(this);
        FingerTurnView view = mDataBinding.fingerTurnView;
        mFingerTurnView = view;
        // Without the view, no listener is set and the tip field stays null, so updateTip does
        // nothing.
        if (view == null) {
            return;
        }
        mFingerTurnView.setListener(new FingerTurnView.FingerListener() {
            @Override
            public void onSecondFingerDown() {
                // Removing any pending run first keeps two countdown chains from running at once
                // after repeated second-finger events.
                mHandler.removeCallbacks(mTaskCountDown);
                mCountTime = DEF_COUNT_TIME;
                // The text is left as it is. The run posted immediately afterwards replaces it
                // with the first number.
                updateTip(true, null);
                mHandler.post(mTaskCountDown);
                Bitmap finger = BitmapFactory.decodeResource(getResources(), R.drawable.ahong);
                mFingerTurnView.setAnimBmp(finger);
            }

            @Override
            public void onOneFingerLeft() {
                // This only cancels. mCountTime is reset on the next second-finger event, not
                // here.
                mHandler.removeCallbacks(mTaskCountDown);
                updateTip(true, getString(R.string.game_ready_finger_tip));
            }

            @Override
            public void onGameOver() {
                ViewUtil.setViewVisibility(mViewReplay, View.VISIBLE);
            }
        });

        mTvTip = mDataBinding.tipText;
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too close together are ignored before any id check.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.fhHome) {
            //返回上一级页面
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending countdown step so that it cannot run against a destroyed activity.
        mHandler.removeCallbacks(mTaskCountDown);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}

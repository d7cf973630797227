/*
 * Base fragment for the turntable game. The subclass supplies the TurnTableView and a start view,
 * and a click on the start view begins rotation. As the rotate listener, the fragment plays a
 * looping sound when rotation starts and pauses it when rotation ends. A single MediaPlayer is
 * created lazily on the first play and reused. It is paused in onPause and stopped and released in
 * onDestroyView.
 */
package com.valtaza.game;

import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.TurnTableView;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseTurnTableFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> implements
    TurnTableView.RotateListener {

    private MediaPlayer mMediaPlayer;

    public TurnTableView mTurnTableView;
    public View mViewStart;

    @Override
    public void initView() {
        mTurnTableView = getTurnTableView();
        mTurnTableView.setListener(this);

        mViewStart = getStartView();
        if (mViewStart != null) {
            mViewStart.setOnClickListener(v -> {
                onClickStart();
            });
        }
    }

    @Override
    public void initData() {

    }

    @NonNull
    public abstract TurnTableView getTurnTableView();

    @NonNull
    public abstract View getStartView();

    @RawRes
    public int getSoundId() {
        return R.raw.turn_sound;
    }

    public void onClickStart() {
        mTurnTableView.startRotate();
    }

    @Override
    public void onRotateStart() {
        playSound();
    }

    @Override
    public void onRotateEnd() {
        pauseSound();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseSound();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopSound();
    }

    private void playSound() {
        if (mMediaPlayer == null) {
            // The first play creates the player on a worker thread. Later plays resume that same
            // player, because only pause is called between rotations.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mMediaPlayer != null) {
                        return;
                    }
                    mMediaPlayer = MediaPlayer.create(getContext(), getSoundId());
                    // Looping keeps the sound going for the whole rotation until onRotateEnd
                    // pauses it.
                    mMediaPlayer.setLooping(true);
                    mMediaPlayer.start();
                }
            }).start();
        } else {
            mMediaPlayer.start();
        }
    }

    private void pauseSound() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void stopSound() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the reference makes the next playSound create a fresh player instead of
            // using the released one.
            mMediaPlayer = null;
        }
    }
}

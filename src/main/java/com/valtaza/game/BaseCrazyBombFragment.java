/*
 * Base fragment for the bomb game. In initView it takes the subclass's CrazyBombView, registers
 * itself as the game listener and makes the optional replay view call reset. onCreate builds a
 * SoundPool on a background thread and loads a click sound and a bomb sound into it. Each
 * onClickBox plays one of the two sounds, and onDestroy releases the pool. Subclasses supply the
 * views and may override the raw sound resources and onGameOver.
 */
package com.valtaza.game;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.CrazyBombView;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseCrazyBombFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> implements
    CrazyBombView.GameListener {

    private SoundPool mSoundPool;

    /**
     * -1 marks a sound as not yet loaded, and onClickBox stays silent while an id is still -1.
     */
    private int mClickSoundId = -1;
    private int mBombSoundId = -1;

    public CrazyBombView mCrazyBombView;

    @Override
    public void initView() {
        mCrazyBombView = getCrazyBombView();
        mCrazyBombView.setListener(this);

        View replayView = getReplayView();
        if (replayView != null) {
            replayView.setOnClickListener(v -> {
                replay();
            });
        }
    }

    @Override
    public void initData() {

    }

    @NonNull
    public abstract CrazyBombView getCrazyBombView();

    public abstract View getReplayView();

    @RawRes
    public int getClickSoundId() {
        return R.raw.click_sound;
    }

    @RawRes
    public int getBombSoundId() {
        return R.raw.bomb_sound;
    }

    @Override
    public void onGameOver() {
    }

    /**
     * 重玩
     */
    public void replay() {
        mCrazyBombView.reset();
    }

    @Override
    public void onClickBox(boolean isBomb) {
        if (mSoundPool != null) {
            // For example, isBomb true selects the bomb sound. The play arguments are full left
            // and right volume, priority 1, no loop (so it plays once) and normal rate 1.
            int soundId = isBomb ? mBombSoundId : mClickSoundId;
            if (soundId != -1) {
                mSoundPool.play(soundId, 1, 1, 1, 0, 1);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createSoundPool();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroySoundPool();
    }

    private void createSoundPool() {
        if (mSoundPool == null) {
            // Loading runs off the main thread. Until run() assigns the pool, mSoundPool is null
            // and box clicks produce no sound.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (mSoundPool != null) {
                        return;
                    }
                    mSoundPool = new SoundPool.Builder().build();
                    mClickSoundId = mSoundPool.load(getContext(), getClickSoundId(), 1);
                    mBombSoundId = mSoundPool.load(getContext(), getBombSoundId(), 1);
                }
            }).start();
        }
    }

    private void destroySoundPool() {
        if (mSoundPool != null) {
            mSoundPool.release();
            // Nulling the field stops onClickBox from using the released pool and lets a later
            // createSoundPool build a new one.
            mSoundPool = null;
        }
    }
}

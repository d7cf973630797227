/*
 * Keeps one shared sound manager that plays the dice-shake clip, loading it into the base class's
 * pool on first use.
 */
package com.valtaza.game.dice;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.valtaza.game.R;

import stark.common.basic.sound.BaseSoundManager;

@Keep
public class DiceSoundManager extends BaseSoundManager {

    private int mShakeSoundId = 0;

    private DiceSoundManager() {
    }

    private static DiceSoundManager sInstance;

    public static synchronized DiceSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiceSoundManager();
        }
        return sInstance;
    }

    public void playShake() {
        initSoundPool();
        long delayMillis = 0;
        // An id of 0 means not yet loaded; the first call loads the clip and passes a 500 ms
        // delay, later calls pass 0.
        if (mShakeSoundId == 0) {
            mShakeSoundId = mSoundPool.load(Utils.getApp(), R.raw.dice_shake, 1);
            delayMillis = 500;
        }
        playSound(mShakeSoundId, delayMillis);
    }

    @Override
    public void release() {
        super.release();
        // Clearing the instance makes the next getInstance build a fresh manager whose id starts
        // at 0.
        sInstance = null;
    }
}

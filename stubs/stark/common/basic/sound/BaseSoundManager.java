/*
 * Stand-in for the maker SDK's BaseSoundManager (stark.common, not served by any registry): one
 * SoundPool whose loaded sounds are played after an optional delay.
 */
package stark.common.basic.sound;

import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

public abstract class BaseSoundManager {

    protected SoundPool mSoundPool;

    protected void initSoundPool() {
        if (mSoundPool == null) {
            mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
        }
    }

    protected void playSound(int soundId, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mSoundPool != null) {
                mSoundPool.play(soundId, 1, 1, 1, 0, 1);
            }
        }, delayMillis);
    }

    public void release() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}

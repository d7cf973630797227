/*
 * Stand-in for the maker SDK's CountDownTimer (stark.common, not served by any registry): counts
 * whole seconds down on the main thread, reporting each second left and then the end.
 */
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownTimer {

    public interface IListener {
        void onUpdateTime(int second);

        void onEnd();
    }

    private final int mTotalSeconds;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mLeftSeconds;
    private IListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeftSeconds--;
            if (mListener != null) {
                mListener.onUpdateTime(mLeftSeconds);
            }
            if (mLeftSeconds > 0) {
                mHandler.postDelayed(this, 1000);
            } else if (mListener != null) {
                mListener.onEnd();
            }
        }
    };

    public CountDownTimer(int seconds) {
        mTotalSeconds = seconds;
        mLeftSeconds = seconds;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /**
     * Goes on from the seconds left.
     */
    public void start() {
        mHandler.removeCallbacks(mTick);
        if (mLeftSeconds > 0) {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Starts again from the full time.
     */
    public void restart() {
        mLeftSeconds = mTotalSeconds;
        start();
    }
}

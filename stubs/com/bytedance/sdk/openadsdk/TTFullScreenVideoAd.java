/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's TTFullScreenVideoAd (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Showing plays the video through at once: shown, completed, closed.
 */
public class TTFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener mListener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        TTAdSdk.post(() -> {
            if (mListener != null) {
                mListener.onAdShow();
                mListener.onVideoComplete();
                mListener.onAdClose();
            }
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}

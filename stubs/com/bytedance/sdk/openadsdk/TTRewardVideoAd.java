/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's TTRewardVideoAd (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Showing plays the video through at once and grants its reward before it closes.
 */
public class TTRewardVideoAd {

    private RewardAdInteractionListener mListener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        TTAdSdk.post(() -> {
            if (mListener != null) {
                mListener.onAdShow();
                mListener.onVideoComplete();
                mListener.onRewardVerify(true, 1, "", 0, "");
                mListener.onRewardArrived(true, 0, new Bundle());
                mListener.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}

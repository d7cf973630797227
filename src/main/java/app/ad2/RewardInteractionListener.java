package app.ad2;

import android.os.Bundle;

import com.blankj.utilcode.util.a0_2;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;

/**
 * Only close and video complete reach the callback. Every other event is just logged.
 */
public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoListener rewardListener;

    public RewardInteractionListener(RewardVideoListener listener) {
        this.rewardListener = listener;
    }

    @Override
    public void onAdShow() {
        a0_2.j("GMADManager:","RewardAdInteractionListener --> onAdShow: ");
    }

    @Override
    public void onAdVideoBarClick() {
        a0_2.j("GMADManager:","RewardAdInteractionListener --> onAdVideoBarClick: ");
    }

    @Override
    public void onAdClose() {
        a0_2.j("GMADManager:","RewardAdInteractionListener --> onAdClose: ");
        // Closing notifies the callback whether or not the video finished.
        GMAdManager.rewardCloseCallback(rewardListener.manager, rewardListener.callback);
    }

    @Override
    public void onVideoComplete() {
        a0_2.j("GMADManager:","RewardAdInteractionListener --> onVideoComplete: ");
        IEventStat.IStatEventCallback callback = rewardListener.callback;
        // Only callbacks that implement IStatEventRewardCallback get the reward, always with the
        // value 1. Other callbacks only see the close.
        if (callback instanceof IEventStat.IStatEventRewardCallback) {
            ((IEventStat.IStatEventRewardCallback) callback).onStatRewardCb(1);
        }
    }

    @Override
    public void onVideoError() {
        a0_2.j("GMADManager:","RewardAdInteractionListener --> onVideoError: ");
    }


    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        a0_2.j("GMADManager:","RewardAdInteractionListener --> onRewardVerify: verify:" + rewardVerify
                + " amount:" + rewardAmount + " name:" + rewardName
                + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }

    @Override
    public void onSkippedVideo() {
        a0_2.j("GMADManager:","RewardAdInteractionListener --> onSkippedVideo: ");
    }

}

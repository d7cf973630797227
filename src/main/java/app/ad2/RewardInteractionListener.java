/*
 * Follows a reward video while it plays and passes its events to the caller's stat callback, held
 * by the owning load listener. Finishing the video grants the reward, and closing the ad lets the
 * caller continue. The other events are only logged, and the reward verification result is logged
 * without affecting the reward.
 */
package app.ad2;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoListener rewardListener;

    public RewardInteractionListener(RewardVideoListener listener) {
        this.rewardListener = listener;
    }

    @Override
    public void onAdShow() {
        LogUtils.d("GMADManager:","RewardAdInteractionListener --> onAdShow: ");
    }

    @Override
    public void onAdVideoBarClick() {
        LogUtils.d("GMADManager:","RewardAdInteractionListener --> onAdVideoBarClick: ");
    }

    @Override
    public void onAdClose() {
        LogUtils.d("GMADManager:","RewardAdInteractionListener --> onAdClose: ");
        rewardListener.manager.notifyStatOk(rewardListener.callback);
    }

    @Override
    public void onVideoComplete() {
        LogUtils.d("GMADManager:","RewardAdInteractionListener --> onVideoComplete: ");
        IEventStat.IStatEventCallback callback = rewardListener.callback;
        // The reward is sent only if the callback also implements the reward interface; a plain
        // callback gets no reward, only the later close notification. A null callback fails the
        // instanceof check and is skipped.
        if (callback instanceof IEventStat.IStatEventRewardCallback) {
            ((IEventStat.IStatEventRewardCallback) callback).onStatRewardCb(1);
        }
    }

    @Override
    public void onVideoError() {
        LogUtils.d("GMADManager:","RewardAdInteractionListener --> onVideoError: ");
    }


    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        LogUtils.d("GMADManager:","RewardAdInteractionListener --> onRewardVerify: verify:" + rewardVerify
                + " amount:" + rewardAmount + " name:" + rewardName
                + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }

    @Override
    public void onSkippedVideo() {
        LogUtils.d("GMADManager:","RewardAdInteractionListener --> onSkippedVideo: ");
    }

}

/*
 * Loads a reward video ad and plays it as soon as it is cached, reporting under "ID_AD_Rewarded".
 * On load it attaches the interaction listener that later handles the reward and the close. An
 * error reports "error" and notifies the stat callback at once, so the caller is not left waiting.
 */
package app.ad2;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;

public class RewardVideoListener implements TTAdNative.RewardVideoAdListener {
    public final GMAdManager manager;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public RewardVideoListener(GMAdManager manager, Activity activity, IEventStat.IStatEventCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        manager.reportEvent(activity, "ID_AD_Rewarded", "error");
        manager.notifyStatOk(callback);
        LogUtils.d("GMADManager:","RewardVideoAdListener --> onError: " + code + ", " + message);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        LogUtils.d("GMADManager:","RewardVideoAdListener --> onRewardVideoAdLoad: " + ad);
        // The interaction listener is set here, at load time, before onRewardVideoCached shows the
        // ad.
        ad.setRewardAdInteractionListener(new RewardInteractionListener(this));
    }

    @Override
    public void onRewardVideoCached() {
        LogUtils.d("GMADManager:","RewardVideoAdListener --> onRewardVideoCached: ");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // 在合适的时机调用ad.showRewardVideoAd() 播放rewardVideoAd
        ad.showRewardVideoAd(activity);
        // "success" is reported as soon as the show is requested, before the user has watched
        // anything.
        manager.reportEvent(activity, "ID_AD_Rewarded", "success");
    }
}

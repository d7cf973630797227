/*
 * Loads a full-screen video ad and shows it as soon as it is cached, reporting under a slot name
 * the caller passes, so full-screen video and interstitial requests share this code. Loading
 * attaches the interaction listener that later ends the flow when the ad closes. An error ends the
 * flow at once by notifying the stat callback and reporting "error".
 */
package app.ad2;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import stark.common.basic.event.IEventStat;

public class FullScreenVideoListener implements TTAdNative.FullScreenVideoAdListener {
    public final GMAdManager manager;
    public final IEventStat.IStatEventCallback callback;
    public final Activity activity;
    /**
     * Event id used in every report, such as "ID_AD_FullVideo" or "ID_AD_Interstitial".
     */
    public final String slotName;

    public FullScreenVideoListener(GMAdManager manager, IEventStat.IStatEventCallback callback, Activity activity, String slotName) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.slotName = slotName;
    }

    @Override
    public void onError(int code, String message) {
        manager.notifyStatOk(callback);
        manager.reportEvent(activity, slotName, "error");
        LogUtils.d("GMADManager:","FullScreenVideoAdListener --> onError: " + code + ", " + message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
    }

    @Override
    public void onFullScreenVideoCached() {
        LogUtils.d("GMADManager:","FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // A null ad is only logged: there is no show and no success report, and nothing here
        // notifies the stat callback.
        if (ad != null) {
            ad.showFullScreenVideoAd(activity);
            manager.reportEvent(activity, slotName, "success");
        }
        LogUtils.d("GMADManager:","FullScreenVideoAdListener --> onFullScreenVideoCached: ");
    }
}

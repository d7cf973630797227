/*
 * Singleton that starts the ad SDK and issues each kind of ad request, handing results to
 * per-format listener classes that display the ad and report outcomes. loadAdWithCallback stores
 * the config and, unless reviewing, initializes the SDK with the config's app id. Every request
 * builds its slot from slotBuilder. When debugEnabled is set, fixed ids replace the app id and the
 * code ids.
 */
package app.ad2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ad.AdManagerBase;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public class GMAdManager extends AdManagerBase {

    /**
     * Passed to every ad slot as its orientation; it is public and mutable, so a change affects
     * only requests made afterwards.
     */
    public int orientation = 1;
    /**
     * The most recent banner ad, set by BannerAdListener on load and replaced by each later
     * banner.
     */
    public TTNativeExpressAd expressAd;

    /**
     * Holds the single instance, which is created when this holder class is first initialized,
     * normally through getInstance.
     */
    public static class InstanceHolder {

        public static GMAdManager INSTANCE = new GMAdManager();

        public static GMAdManager getInstance() {
            return INSTANCE;
        }
    }

    public static GMAdManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns a builder rather than a slot, so callers can add size or count settings before
     * build(); every slot gets deep-link support, the current orientation and the preload type.
     */
    public final AdSlot.Builder slotBuilder(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD);
    }

    public void initSdk(Context context, String appId, boolean useMediation, ContinueCallback callback) {
        AppConfigManager config = AppConfigManager.getInstance();
        LogUtils.d("GMADManager:",appId,useMediation);
        // In debug mode a fixed app id overrides the one passed in, in the same way the show
        // methods swap in fixed code ids.
        String app_id = debugEnabled ? "5001121" : appId;
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(app_id)
                .useMediation(useMediation)
                .allowShowNotify(true)
                .debug(debugEnabled)
                .directDownloadNetworkType(null)
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    // Every permission switch returns the same canUseDeviceInfo(), so they all
                    // turn on or off together.
                    @Override
                    public boolean alist() {
                        return config.canUseDeviceInfo();
                    }

                    @Nullable
                    @Override
                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                        return super.getMediationPrivacyConfig();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return config.canUseDeviceInfo();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return config.canUseDeviceInfo();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return config.canUseDeviceInfo();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return config.canUseDeviceInfo();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return config.canUseDeviceInfo();
                    }
                })
                .build());
        // start runs after init and reports through success or fail; both end in callbackFinish,
        // so the caller learns the outcome either way.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                callbackFinish(true, callback);
            }

            @Override
            public void fail(int code, String msg) {
                callbackFinish(false, callback);
            }

            // Delivers the result on the main thread
            public void callbackFinish(boolean isSuccess, ContinueCallback cb) {
                // A null callback is allowed, since loadAd passes one; the result is then dropped.
                if (cb == null) return;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        cb.onFinished(isSuccess);
                    }
                });
            }
        });
    }

    @Override
    public void loadAd(Context context, AppConfigManager.ADConfig config) {
        loadAdWithCallback(context, config, null);
    }

    @Override
    public void loadAdWithCallback(Context context, AppConfigManager.ADConfig config, ContinueCallback callback) {
        this.adConfig = config;
        // While isReviewing() is true the SDK is never initialized and the callback is told true
        // right away, so callers carry on as if loading had succeeded.
        if (isReviewing()) {
            if (callback != null) {
                callback.onFinished(true);
            }
            return;
        }
        String appId = config.idApp();
        // Mediation is always enabled on this path.
        initSdk(context, appId, true, callback);
    }

    /**
     * A new TTAdNative is created for every request, tied to the activity that will show the ad.
     */
    public TTAdNative createAdNative(Activity activity) {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }

    public void loadFullScreenVideo(Activity activity, String codeId, String type, IEventStat.IStatEventCallback callback) {
        LogUtils.d(codeId,type);
        TTAdNative adNative = createAdNative(activity);
        AdSlot slotFullVideo = slotBuilder(codeId).build();
        // The type string becomes the event id that FullScreenVideoListener reports under.
        adNative.loadFullScreenVideoAd(slotFullVideo, new FullScreenVideoListener(this,callback, activity, type));
    }

    @Override
    public void showFullVideo(Activity activity, String codeId, IEventStat.IStatEventCallback callback) {
        String id = debugEnabled ? "102175539" : codeId;
        loadFullScreenVideo(activity, id, "ID_AD_FullVideo", callback);
    }

    @Override
    public void showRewardVideo(Activity activity, String codeId, IEventStat.IStatEventCallback callback) {
        TTAdNative adNative = createAdNative(activity);
        String id = debugEnabled ? "945700410" : codeId;
        AdSlot rewardVideo = slotBuilder(id).build();
        // Unlike the full-screen path, reward videos report under the fixed event "ID_AD_Rewarded"
        // inside RewardVideoListener.
        adNative.loadRewardVideoAd(rewardVideo, new RewardVideoListener(this, activity, callback));
    }

    /**
     * Interstitials go through the same loadFullScreenVideo path as full-screen video and differ
     * only in the id and event name.
     */
    @Override
    public void showInterstitial(Activity activity, String codeId, IEventStat.IStatEventCallback callback) {
        String id = debugEnabled ? "102176665" : codeId;
        loadFullScreenVideo(activity,id,"ID_AD_Interstitial",callback);
    }


    @Override
    public void showBanner(Activity activity, String bannerId, ViewGroup adContainerView, float expressWidthDp, float expressHeightDp) {
        TTAdNative adNative = createAdNative(activity);
        String id = debugEnabled ? "945493677" : bannerId;
        // The dp width and height are truncated to ints for the accepted image size; for example,
        // 320.7 by 50.9 becomes 320 by 50.
        AdSlot slotBanner = slotBuilder(id)
                .setImageAcceptedSize((int) expressWidthDp, (int) expressHeightDp)
                .build();
        LogUtils.d(slotBanner.getCodeId(),expressWidthDp,expressHeightDp);
        adNative.loadBannerExpressAd(slotBanner, new BannerAdListener(this, adContainerView, activity));
    }


    @Override
    public void showExpress(Activity activity, String expressId, ViewGroup adContainerView, float expressWidthDp, float expressHeightDp, IEventStat.IStatEventCallback callback) {
        String id = debugEnabled ? "945493687" : expressId;
        // setAdCount(1) asks for a single ad, which matches FeedAdListener using only the first
        // ad.
        AdSlot slotExpress = slotBuilder(id)
                .setAdCount(1)
                .setImageAcceptedSize((int) expressWidthDp, (int) expressWidthDp)
                .build();
        LogUtils.d(slotExpress.getCodeId(),expressWidthDp,expressHeightDp);
        TTAdNative adNative = createAdNative(activity);
        adNative.loadFeedAd(slotExpress, new FeedAdListener(this, expressId, expressWidthDp, expressHeightDp, adContainerView, activity, callback));
    }

}

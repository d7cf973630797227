/*
 * Wraps the TTAdSdk ad SDK behind the AdManagerBase operations. loadAdWithCallback stores the
 * config and, unless isReviewing() is true, initializes and starts the SDK, then passes the start
 * result to a ContinueCallback on the UI thread. Each show method builds an AdSlot with
 * newSlotBuilder, so every request shares the current orientation and the PRELOAD load type, and
 * then loads through a new TTAdNative for the given activity. Banner and express ads are rendered
 * and their view placed in the caller's container, while full-screen, interstitial and reward ads
 * are shown once cached. Outcomes go to reportEvent, and notifyStatOk tells the caller it may
 * continue after an error, a close or, for express ads, a dislike.
 */
package app.ad3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ad.AdManagerBase;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

import java.util.List;

public class AdManager extends AdManagerBase {

    /**
     * Returns the single instance held by Holder; creating an AdManager directly gives a separate
     * object with its own orientation and interval fields.
     */
    public static AdManager shared() {
        return Holder.getInstance();
    }

    /**
     * Orientation given to every AdSlot built by newSlotBuilder; it is read when a builder is
     * created, so a change affects only later requests.
     */
    public int orientation = 1;
    /**
     * 20 * 1000 = 20000, passed to setSlideIntervalTime on each loaded banner ad.
     */
    public int slideIntervalTime = 20 * 1000;

    /**
     * Returns a builder instead of a built slot so callers can add a count or sizes before
     * build(); every request gets deep-link support, the current orientation and the PRELOAD load
     * type.
     */
    public final AdSlot.Builder newSlotBuilder(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setOrientation(orientation)
                .setAdLoadType(TTAdLoadType.PRELOAD);
    }

    /**
     * Calls init before start on the SDK, and in debug mode the fixed debug app id replaces appId.
     * The custom controller answers every device-info question with
     * AppConfigManager.canUseDeviceInfo(), read again each time one of its methods is called, so a
     * later change to that setting is picked up. A non-null continueCallback receives true when
     * the start succeeds and false when it fails.
     */
    public void initSdk(Context context, String appId, boolean useMediation, ContinueCallback continueCallback) {
        final AppConfigManager configManager = AppConfigManager.getInstance();

        LogUtils.d("BDADManager:",appId,useMediation);
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(debugEnabled ? "DEBUG_APP_ID" : appId)
                .useMediation(useMediation)
                .allowShowNotify(true)
                .debug(debugEnabled)
                .directDownloadNetworkType(null)
                .supportMultiProcess(false)
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUseWifiState() {
                        return configManager.canUseDeviceInfo();
                    }

                    @Override
                    public boolean alist() {
                        return configManager.canUseDeviceInfo();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return configManager.canUseDeviceInfo();
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return configManager.canUseDeviceInfo();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return configManager.canUseDeviceInfo();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return configManager.canUseDeviceInfo();
                    }
                }).build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            // Drops a null callback; otherwise posts the result so that onFinished runs on the UI
            // thread, whatever thread the SDK calls back on.
            public void reportResult(boolean result, ContinueCallback finishCallback) {
                if (finishCallback == null) {
                    return;
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishCallback.onFinished(result);
                    }
                });
            }

            @Override
            public void fail(int i, String s) {
                // The failure code and message are discarded, so the caller only learns false.
                reportResult(false, continueCallback);
            }

            @Override
            public void success() {
                reportResult(true, continueCallback);
            }
        });
    }

    /**
     * Each request creates a new TTAdNative bound to the given activity.
     */
    public TTAdNative createAdNative(Activity activity) {
        return TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * Shared loader for full-screen and interstitial requests, where eventID labels the reported
     * events. A load error reports "error" and releases the caller through notifyStatOk. When a
     * non-null ad is cached it is shown and "success" is reported, and closing it calls
     * notifyStatOk. The caller therefore hears either of an error or of a close, and never of the
     * show itself.
     */
    public void loadFullScreenVideo(final Activity activity, String slot, String eventID, IEventStat.IStatEventCallback callback) {
        LogUtils.d(slot, eventID);
        // 全屏视频广告参数
        AdSlot slotParam = newSlotBuilder(slot).build();
        createAdNative(activity).loadFullScreenVideoAd(slotParam, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Releases the caller on a failed load; without this they would wait for a close
                // that cannot come.
                notifyStatOk(callback);
                reportEvent(activity, eventID, "error");
                LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onError: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        android.util.Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        android.util.Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        android.util.Log.d("BDADManager:", "FullScreenVideoAdListener --> onAdClose");
                        // Closing the ad is the normal point at which the caller is told to
                        // continue.
                        notifyStatOk(callback);
                    }

                    @Override
                    public void onVideoComplete() {
                        android.util.Log.d("BDADManager:", "FullScreenVideoAdListener --> onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        android.util.Log.d("BDADManager:", "FullScreenVideoAdListener --> onSkippedVideo");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // A null ad skips both the show and the success event.
                if (ttFullScreenVideoAd != null) {
                    ttFullScreenVideoAd.showFullScreenVideoAd(activity);
                    reportEvent(activity, eventID, "success");
                }
                LogUtils.d("BDADManager:", "FullScreenVideoAdListener --> onFullScreenVideoCached: ");
            }
        });
    }

    @Override
    public void loadAd(Context context, AppConfigManager.ADConfig adConfig) {
        // Same as loadAdWithCallback with no callback, so the start result goes unreported.
        loadAdWithCallback(context, adConfig, null);
    }

    @Override
    public void loadAdWithCallback(Context context, AppConfigManager.ADConfig adConfig, ContinueCallback callback) {
        // The config is stored before the review check, so it is kept even when the SDK is not
        // started.
        this.adConfig = adConfig;
        // While isReviewing() is true, the SDK is neither initialized nor started, and the
        // callback is told true at once on the calling thread.
        if (isReviewing()) {
            if (callback != null) {
                callback.onFinished(true);
            }
            return;
        }
        // Mediation is off, and the app id comes from the config.
        initSdk(context, adConfig.idApp(), false, callback);
    }

    /**
     * Requests one banner. The image size uses the truncated width and height, while the express
     * size passes them through SizeUtils.px2dp.
     */
    @Override
    public void showBanner(Activity activity, String bannerSlot, ViewGroup container, float width, float height) {
        final TTAdNative api = createAdNative(activity);
        // 自定义广告位参数
        AdSlot slot = newSlotBuilder(debugEnabled ? "DEBUG_BANNER_CODE_ID" : bannerSlot)
                .setAdCount(1)
                .setImageAcceptedSize((int) width, (int) height)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(width), SizeUtils.px2dp(height))
                .build();

        // On error the container is cleared and "error" is reported. On load only the first ad is
        // used: it is rendered on the UI thread, and its view goes into the container once
        // rendering succeeds.
        api.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                removeViews(container);
                reportEvent(activity, "ID_AD_Banner", "error");
                LogUtil.eTag("BDADManager:", code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // 展示广告
                if (list != null && !list.isEmpty()) {
                    // Only the first ad is used, which matches the single ad requested with
                    // setAdCount(1).
                    final TTNativeExpressAd ad = list.get(0);
                    if (ad != null) {
                        ad.setSlideIntervalTime(slideIntervalTime);
                        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                removeViews(container);
                                container.addView(view);
                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {

                            }

                            @Override
                            public void onAdClicked(View view, int i) {

                            }

                            @Override
                            public void onAdShow(View view, int i) {

                            }

                            @Override
                            public void onAdDismiss() {

                            }
                        });
                        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                // Picking a dislike reason clears the banner; unlike showExpress,
                                // no caller is notified.
                                removeViews(container);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onShow() {

                            }
                        });
                        // render() and the success event run on the UI thread, and "success" is
                        // reported as rendering starts, before onRenderSuccess places the view.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ad.render();
                                reportEvent(activity, "ID_AD_Banner", "success");
                            }
                        });
                    }
                }
                else {
                    // A null or empty list reports "ad_null".
                    reportEvent(activity, "ID_AD_Banner", "ad_null");
                }
            }
        });
    }

    /**
     * Sizes the ad only through setImageAcceptedSize, with width and height truncated to int. The
     * caller is released by notifyStatOk when the load fails or a dislike reason is chosen.
     * "success" is reported only after the view has rendered and been added to the container.
     */
    @Override
    public void showExpress(Activity activity, String expressSlot, ViewGroup container, float width, float height, IEventStat.IStatEventCallback callback) {
        final TTAdNative api = createAdNative(activity);
        // 自定义广告位参数
        AdSlot slot = newSlotBuilder(debugEnabled ? "DEBUG_EXPRESS_CODE_ID" : expressSlot)
                // 自定义参数
                .setImageAcceptedSize((int) width, (int) height)
                .build();
        LogUtils.d(slot.getCodeId(), width, height);
        api.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtils.d(code, message, expressSlot, width, height);
                removeViews(container);
                notifyStatOk(callback);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // 展示广告
                if (list != null) {
                    if (!list.isEmpty()) {
                        // Only the first returned ad is shown.
                        final TTNativeExpressAd ad = list.get(0);
                        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, int i) {
                                LogUtils.d(i);
                            }

                            @Override
                            public void onAdShow(View view, int i) {

                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {

                            }

                            @Override
                            public void onRenderSuccess(View view, float width, float height) {
                                removeViews(container);
                                container.addView(view);
                                reportEvent(activity, "ID_AD_Express", "success");
                            }
                        });
                        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int i, String s, boolean b) {
                                removeViews(container);
                                // Dismissal through the dislike dialog, like a load error, lets
                                // the caller continue.
                                notifyStatOk(callback);
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onShow() {

                            }
                        });
                        // Starts rendering, whose success is handled by the listener set above;
                        // without this call nothing reaches the container.
                        ad.render();
                    }
                }
            }
        });
    }

    @Override
    public void showFullVideo(Activity activity, String fullVideoSlot, IEventStat.IStatEventCallback callback) {
        // Full video and interstitial share loadFullScreenVideo and differ only in slot and event
        // id; in debug mode each uses its own fixed debug code id.
        loadFullScreenVideo(activity, debugEnabled ? "DEBUG_FULL_VIDEO_CODE_ID" : fullVideoSlot, "ID_AD_FullVideo", callback);
    }

    @Override
    public void showInterstitial(Activity activity, String interstitialSlot, IEventStat.IStatEventCallback callback) {
        loadFullScreenVideo(activity, debugEnabled ? "DEBUG_INTERSTITIAL_CODE_ID" : interstitialSlot, "ID_AD_Interstitial", callback);
    }

    /**
     * Loads a reward video and shows it as soon as it is cached. The callback gets notifyStatOk
     * when the load fails or the ad closes. If it also implements IStatEventRewardCallback, it
     * gets onStatRewardCb(1) when the video completes; that call does not depend on
     * onRewardVerify, which only logs.
     */
    @Override
    public void showRewardVideo(Activity activity, String rewardSlot, IEventStat.IStatEventCallback callback) {
        final TTAdNative api = createAdNative(activity);
        AdSlot adSlot = newSlotBuilder(debugEnabled ? "DEBUG_REWARD_CODE_ID" : rewardSlot).build();
        //请求广告
        api.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent(activity, "ID_AD_Rewarded", "error");
                notifyStatOk(callback);
                LogUtils.d("BDADManager:", "RewardVideoAdListener --> onError: " + code + ", " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoAdLoad: " + ttRewardVideoAd);
                // The listener is attached at load time and drives the reward and close
                // notifications.
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdShow: ");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdVideoBarClick: ");
                    }

                    @Override
                    public void onAdClose() {
                        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdClose: ");
                        notifyStatOk(callback);
                    }

                    @Override
                    public void onVideoComplete() {
                        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoComplete: ");
                        // The reward is granted on completion; callbacks without the reward
                        // interface only get the close notification.
                        if (callback instanceof IEventStat.IStatEventRewardCallback) {
                            ((IEventStat.IStatEventRewardCallback)callback).onStatRewardCb(1);
                        }
                    }

                    @Override
                    public void onVideoError() {
                        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoError: ");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        //返回验证结果
                        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onRewardVerify: verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg);
                    }

                    @Override
                    public void onSkippedVideo() {
                        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onSkippedVideo: ");
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                LogUtils.d("BDADManager:", "RewardVideoAdListener --> onRewardVideoCached: ");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // Shows the ad as soon as it is cached and reports "success" right after the show
                // call.
                ttRewardVideoAd.showRewardVideoAd(activity);
                reportEvent(activity, "ID_AD_Rewarded", "success");
            }
        });
    }


    /**
     * The instance is created when Holder is first initialized, such as on the first shared()
     * call.
     */
    public static class Holder {
        public static AdManager instance = new AdManager();

        public static AdManager getInstance() {
            return instance;
        }
    }

}

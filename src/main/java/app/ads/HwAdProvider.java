/*
 * Wraps the HMS ads kit behind AdManagerBase. loadAd keeps the config and initializes the SDK, and
 * each show method builds a new SDK ad object, swaps in a fixed ad id when debugEnabled is set,
 * and starts loading. Banners go into the caller's container, and interstitial and full-video
 * requests share showInterstitialAd. Reward ads chain a load listener into a status listener.
 * Results are reported through reportEvent with a placement key and "success" or "error". For
 * interstitial and reward ads, notifyStatOk fires on close and on every failure path, so the
 * caller's callback runs either way.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import app.ad.AdManagerBase;
import stark.common.basic.event.IEventStat;
import stark.common.basic.utils.LogUtil;
import stark.common.core.appconfig.AppConfigManager;

public class HwAdProvider extends AdManagerBase
{
    public HwAdProvider()
    {
    }

    public static HwAdProvider getInstance()
    {
        return SingletonHolder.getInstance();
    }

    @Override
    public void loadAd(Context context, AppConfigManager.ADConfig adConfig)
    {
        // Kept in the inherited field; the log below reads idApp from it unless debug mode is on.
        this.adConfig = adConfig;
        HwAds.init(context);
        LogUtil.e("init ret = ", (debugEnabled ? "APP_ID_PLACEHOLDER" : adConfig.idApp()));
    }

    @Override
    public void showBanner(Activity activity, String adId, ViewGroup container, float width, float height)
    {
        // When the inherited debugEnabled flag is set, the caller's adId is discarded in favour of
        // a fixed unit id.
        if (debugEnabled)
        {
            adId = "testw6vs28auh3";
        }

        BannerView bannerView = new BannerView(activity);

        //设置广告单元号和广告尺寸
        bannerView.setAdId(adId);
        bannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_57);

        // Clearing the container first means repeated calls replace the previous banner instead of
        // stacking them.
        container.removeAllViews();
        container.addView(bannerView);

        bannerView.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // The listener closes over the container, so a banner that is closed or fails to
                // load leaves the container empty.
                container.removeAllViews();
            }

            @Override
            public void onAdFailed(int errorCode)
            {
                container.removeAllViews();
                LogUtil.e("onAdFailed: showBannerAd " + errorCode);
            }
        });
        // Loading starts only after the view is attached and its listener set, so every load
        // result reaches the listener.
        bannerView.loadAd(new AdParam.Builder().build());
    }

    @Override
    public void showExpress(Activity activity, String adId, ViewGroup container, float width, float height, IEventStat.IStatEventCallback statEventCallback)
    {

    }

    @Override
    public void showFullVideo(Activity activity, String adId, IEventStat.IStatEventCallback statEventCallback)
    {
        if (debugEnabled)
            adId = "testb4znbuh3n2";
        // Full-video shares the interstitial path and debug id; only the placement key
        // "ID_AD_FullVideo" tells their reported events apart.
        showInterstitialAd(activity, adId, "ID_AD_FullVideo", statEventCallback);
    }

    @Override
    public void showInterstitial(Activity activity, String adId, IEventStat.IStatEventCallback statEventCallback)
    {
        if (debugEnabled)
            adId = "testb4znbuh3n2";
        showInterstitialAd(activity, adId, "ID_AD_Interstitial", statEventCallback);
    }

    /**
     * Creates a new InterstitialAd on each call, so each call is one load-and-show cycle, and the
     * placement string becomes the event key for reportEvent.
     */
    public final void showInterstitialAd(Activity activity, String adId, final String placement, final IEventStat.IStatEventCallback statEventCallback)
    {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);

        //设置广告单元号
        interstitialAd.setAdId(adId);

        //创建广告请求
        AdParam adParam = new AdParam.Builder().build();

        interstitialAd.loadAd(adParam);

        //添加监听器
        interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                // The ad is shown as soon as it loads, so callers never call show themselves.
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailed(int errorCode)
            {
                super.onAdFailed(errorCode);
                // A failure reports "error" and still calls notifyStatOk, so the caller continues
                // exactly as it would after a normal close.
                reportEvent(activity, placement, "error");
                notifyStatOk(statEventCallback);
                LogUtil.e("onAdFailed: showInterstitialAd " + errorCode);
            }

            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
                notifyStatOk(statEventCallback);
            }

            @Override
            public void onAdOpened()
            {
                super.onAdOpened();
                // Success is counted when the ad opens, not when it loads.
                reportEvent(activity, placement, "success");
            }
        });
    }

    @Override
    public void showRewardVideo(Activity activity, String adId, IEventStat.IStatEventCallback statEventCallback)
    {
        if (debugEnabled)
            adId = "testx9dtjwj8hp";
        RewardAd rewardAd = new RewardAd(activity, adId);
        AdParam adParam = new AdParam.Builder().build();
        // Passing the provider explicitly lets the static listener report events and notify the
        // caller without holding an implicit outer reference.
        rewardAd.loadAd(adParam, new RewardLoadListener(this, activity, statEventCallback, rewardAd));
    }

    /**
     * Holds the activity, callback, ad and provider that both this listener and its nested status
     * listener need.
     */
    private static class RewardLoadListener extends RewardAdLoadListener
    {
        private final Activity activity;
        private final IEventStat.IStatEventCallback callback;
        private final RewardAd rewardAd;
        private final HwAdProvider provider;

        public RewardLoadListener(HwAdProvider provider, Activity activity, IEventStat.IStatEventCallback statEventCallback, RewardAd rewardAd)
        {
            this.provider = provider;
            this.activity = activity;
            this.callback = statEventCallback;
            this.rewardAd = rewardAd;
        }

        @Override
        public void onRewardAdFailedToLoad(int errorCode)
        {
            super.onRewardAdFailedToLoad(errorCode);
            provider.reportEvent(activity, "ID_AD_Rewarded", "error");
            // A load failure ends the flow here: the status listener is never created, so this is
            // the only callback the caller gets.
            provider.notifyStatOk(callback);
            LogUtil.e("onRewardAdFailedToLoad " + errorCode);
        }

        @Override
        public void onRewardedLoaded()
        {
            super.onRewardedLoaded();
            // The status listener receives this load listener and reaches the activity, callback
            // and provider through its fields.
            rewardAd.show(activity, new RewardStatusListener(this));
        }

        private static class RewardStatusListener extends RewardAdStatusListener
        {
            private final RewardLoadListener loadListener;

            public RewardStatusListener(RewardLoadListener loadListener)
            {
                this.loadListener = loadListener;
            }

            @Override
            public void onRewardAdClosed()
            {
                super.onRewardAdClosed();
                // Closing counts as a normal finish for the caller; no event is reported here,
                // because "success" was already sent on open.
                loadListener.provider.notifyStatOk(loadListener.callback);
            }

            @Override
            public void onRewardAdFailedToShow(int errorCode)
            {
                super.onRewardAdFailedToShow(errorCode);
                // A show failure reports "error" and unblocks the caller, the same as a load
                // failure.
                loadListener.provider.reportEvent(loadListener.activity, "ID_AD_Rewarded", "error");
                loadListener.provider.notifyStatOk(loadListener.callback);
                LogUtil.e("onRewardAdFailedToLoad " + errorCode);
            }

            @Override
            public void onRewardAdOpened()
            {
                super.onRewardAdOpened();
                loadListener.provider.reportEvent(loadListener.activity, "ID_AD_Rewarded", "success");
            }
        }
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which happens on the first
     * getInstance call.
     */
    public static class SingletonHolder
    {
        public static HwAdProvider INSTANCE = new HwAdProvider();

        public static HwAdProvider getInstance()
        {
            return INSTANCE;
        }
    }
}

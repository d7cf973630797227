/*
 * Stand-in for Huawei HMS Ads' RewardAd (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;

/**
 * Showing opens and closes the ad at once.
 */
public class RewardAd {

    private final String mAdId;

    public RewardAd(Context context, String adId) {
        mAdId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        AdPlaceholder.answer(mAdId, listener::onRewardedLoaded, () -> listener.onRewardAdFailedToLoad(1));
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardAdOpened();
            listener.onRewardAdClosed();
        });
    }
}

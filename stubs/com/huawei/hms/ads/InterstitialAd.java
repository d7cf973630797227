/*
 * Stand-in for Huawei HMS Ads' InterstitialAd (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Showing opens and closes the ad at once.
 */
public class InterstitialAd {

    private String mAdId;
    private AdListener mListener = new AdListener();

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        mAdId = adId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdParam param) {
        AdPlaceholder.answer(mAdId, () -> mListener.onAdLoaded(), () -> mListener.onAdFailed(1));
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mListener.onAdOpened();
            mListener.onAdClosed();
        });
    }
}

/*
 * Stand-in for Huawei HMS Ads' SplashView (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;

/**
 * Shows the placeholder for three seconds, then dismisses itself.
 */
public class SplashView extends FrameLayout {

    private static final long SHOW_MILLIS = 3000;

    public SplashView(Context context) {
        super(context);
    }

    public void load(String adId, int orientation, AdParam param, SplashAdLoadListener listener) {
        AdPlaceholder.answer(adId, () -> {
            addView(AdPlaceholder.create(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded();
            new Handler(Looper.getMainLooper()).postDelayed(listener::onAdDismissed, SHOW_MILLIS);
        }, () -> listener.onAdFailedToLoad(1));
    }

    public static class SplashAdLoadListener {

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }

        public void onAdLoaded() {
        }
    }
}

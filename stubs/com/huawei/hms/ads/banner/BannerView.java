/*
 * Stand-in for Huawei HMS Ads' BannerView (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AdPlaceholder;
import com.huawei.hms.ads.BannerAdSize;

/**
 * Shows the placeholder at the banner size once loaded; tapping it closes the banner.
 */
public class BannerView extends FrameLayout {

    private String mAdId;
    private BannerAdSize mSize = BannerAdSize.BANNER_SIZE_360_57;
    private AdListener mListener = new AdListener();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdId(String adId) {
        mAdId = adId;
    }

    public void setBannerAdSize(BannerAdSize size) {
        mSize = size;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdParam param) {
        AdPlaceholder.answer(mAdId, () -> {
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(AdPlaceholder.create(getContext()), new LayoutParams(Math.round(mSize.widthDp * density),
                    Math.round(mSize.heightDp * density)));
            getChildAt(0).setOnClickListener(v -> mListener.onAdClosed());
            mListener.onAdLoaded();
        }, () -> mListener.onAdFailed(1));
    }
}

/*
 * Finishes an express feed ad after the SDK renders it. On success the ad's view replaces whatever
 * the container held and "success" is reported under "ID_AD_Express". On failure only "error" is
 * reported and the container is left as it was. Clicks and shows are ignored.
 */
package app.ad2;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class FeedRenderListener implements MediationExpressRenderListener {
    public final FeedAdListener feedListener;
    public final TTFeedAd ad;

    public FeedRenderListener(FeedAdListener listener, TTFeedAd ad) {
        this.feedListener = listener;
        this.ad = ad;
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        feedListener.manager.reportEvent(feedListener.activity, "ID_AD_Express", "error");
    }

    @Override
    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
        View adView = ad.getAdView();
        feedListener.manager.removeViews(feedListener.container);
        feedListener.container.addView(adView);
        feedListener.manager.reportEvent(feedListener.activity, "ID_AD_Express", "success");
    }
}

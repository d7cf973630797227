/*
 * Receives the result of a banner express-ad request and puts the first returned ad's view into
 * the given container, reporting outcomes under "ID_AD_Banner". On success it stores the ad on the
 * shared manager and attaches an interaction listener and a dislike callback. Both of those hold
 * this object, which is how they reach the same manager, container and activity. It then replaces
 * the container's contents with the ad view.
 */
package app.ad2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final GMAdManager manager;
    public final ViewGroup container;
    public final Activity activity;

    public BannerAdListener(GMAdManager manager, ViewGroup container, Activity activity) {
        this.manager = manager;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // Clearing the container on error means a failed reload leaves no earlier banner showing
        // in it.
        manager.removeViews(container);
        manager.reportEvent(activity, "ID_AD_Banner", "error");
        LogUtils.d("GMADManager:", code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            manager.reportEvent(activity, "ID_AD_Banner", "ad_null");
            return;
        }
        // Only the first ad is used, and it is kept on the shared manager, so each later banner
        // load replaces the earlier reference.
        manager.expressAd = ads.get(0);
        if (manager.expressAd != null) {
            View expressView = manager.expressAd.getExpressAdView();
            if (expressView == null) {
                manager.reportEvent(activity, "ID_AD_Banner", "ad_null");
                return;
            }
            manager.expressAd.setExpressInteractionListener(new BannerInteractionListener(this));
            manager.expressAd.setDislikeCallback(activity, new BannerDislikeCallback(this));
            // Existing children are removed before adding, so the container holds only this ad
            // view.
            manager.removeViews(container);
            container.addView(expressView);
        }
    }
}

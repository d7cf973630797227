/*
 * Handles a feed ad request for one container and shows the first ad returned. Express ads are
 * rendered by the SDK and placed by a render listener once rendering succeeds. Other ads get a
 * view built by FeedViewFactory that is added at once. The fields are read by the dislike and
 * render callbacks, so all of them share one container, activity and stat callback.
 */
package app.ad2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.List;

import stark.common.basic.event.IEventStat;

public class FeedAdListener implements TTAdNative.FeedAdListener {
    public final GMAdManager manager;
    public final String codeId;
    public final float width;
    public final float height;
    public final ViewGroup container;
    public final Activity activity;
    public final IEventStat.IStatEventCallback callback;

    public FeedAdListener(GMAdManager manager, String codeId, float width, float height, ViewGroup container, Activity activity, IEventStat.IStatEventCallback callback) {
        this.manager = manager;
        this.codeId = codeId;
        this.width = width;
        this.height = height;
        this.container = container;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        // Logs the code id and requested size with the error so a failure can be matched to its
        // slot.
        LogUtils.d(code, message, codeId, width, height);
        // An error clears the container and lets the caller go on, but reports no event.
        manager.removeViews(container);
        manager.notifyStatOk(callback);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        // A null or empty result, or a null first ad, returns silently: the container is untouched
        // and the stat callback is not notified.
        if (ads == null || ads.isEmpty()) return;
        TTFeedAd ad = ads.get(0);
        if (ad == null) return;
        MediationNativeManager mediationManager = ad.getMediationManager();
        ad.setDislikeCallback(activity, new FeedDislikeCallback(this));
        LogUtils.d("GMADManager:", ad.toString(),mediationManager.isExpress(),mediationManager.isReady(),mediationManager.getBestEcpm().toString());
        if (mediationManager.isExpress()) {
            ad.setExpressRenderListener(new FeedRenderListener(this, ad));
            ad.render();
        } else {
            View adView = FeedViewFactory.createView(ad, activity, null, null);
            if (adView != null) {
                // The view is detached from any previous parent first, because adding a view that
                // still has a parent throws IllegalStateException.
                manager.removeFromParent(adView);
                manager.removeViews(container);
                container.addView(adView);

            }
        }

    }

}

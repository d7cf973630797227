/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's TTAdNative (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * Each load answers on the main thread: an error for a slot without a code id, else one ad.
 */
public class TTAdNative {

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    private static boolean noCodeId(AdSlot slot, ErrorListener listener) {
        if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
            TTAdSdk.post(() -> listener.onError(40004, "no code id"));
            return true;
        }
        return false;
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (noCodeId(slot, listener)) return;
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        TTAdSdk.post(() -> {
            listener.onFullScreenVideoAdLoad(ad);
            // Both cached callbacks fire right after the load callback, while the SDK reports
            // caching only once the video has downloaded.
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (noCodeId(slot, listener)) return;
        TTRewardVideoAd ad = new TTRewardVideoAd();
        TTAdSdk.post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (noCodeId(slot, listener)) return;
        // One ad is always delivered, whatever count was asked for, and no request is made,
        // whereas the SDK fetches ads from its service and can fail.
        List<TTNativeExpressAd> ads = Collections.singletonList(new TTNativeExpressAd(mContext, slot));
        TTAdSdk.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (noCodeId(slot, listener)) return;
        List<TTFeedAd> ads = Collections.singletonList(new TTFeedAd(mContext, slot));
        TTAdSdk.post(() -> listener.onFeedAdLoad(ads));
    }

    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }
}

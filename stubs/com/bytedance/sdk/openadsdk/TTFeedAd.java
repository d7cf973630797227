/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's TTFeedAd (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * A feed ad rendered by the SDK (express); its view is the placeholder.
 */
public class TTFeedAd {

    private final View mView;
    private final MediationNativeManager mManager;
    private MediationExpressRenderListener mRenderListener;
    private TTAdDislike.DislikeInteractionCallback mDislike;

    TTFeedAd(Context context, AdSlot slot) {
        mManager = new MediationNativeManager(slot.getCodeId());
        mView = AdPlaceholder.create(context, slot, () -> {
            if (mDislike != null) {
                mDislike.onSelected(0, "不感兴趣", false);
            }
        });
    }

    public MediationNativeManager getMediationManager() {
        return mManager;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        mDislike = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        mRenderListener = listener;
    }

    public void render() {
        TTAdSdk.post(() -> {
            if (mRenderListener != null) {
                mRenderListener.onRenderSuccess(mView, mView.getLayoutParams().width, mView.getLayoutParams().height, true);
            }
        });
    }

    public View getAdView() {
        return mView;
    }
}

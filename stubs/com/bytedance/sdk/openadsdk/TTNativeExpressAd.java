/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's TTNativeExpressAd (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * An express ad whose view is the placeholder; render() reports it rendered at its size.
 */
public class TTNativeExpressAd {

    private final View mView;
    private ExpressAdInteractionListener mListener;
    private TTAdDislike.DislikeInteractionCallback mDislike;

    TTNativeExpressAd(Context context, AdSlot slot) {
        mView = AdPlaceholder.create(context, slot, () -> {
            if (mDislike != null) {
                mDislike.onSelected(0, "不感兴趣", false);
            }
        });
    }

    public View getExpressAdView() {
        return mView;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        mDislike = callback;
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    public void render() {
        TTAdSdk.post(() -> {
            if (mListener != null) {
                mListener.onRenderSuccess(mView, mView.getLayoutParams().width, mView.getLayoutParams().height);
            }
        });
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}

/*
 * When the user dismisses a banner through the dislike dialog, the container that held it is
 * emptied; cancelling or showing the dialog does nothing.
 */
package app.ad2;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerAdListener adListener;

    public BannerDislikeCallback(BannerAdListener listener) {
        this.adListener = listener;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        adListener.manager.removeViews(adListener.container);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}

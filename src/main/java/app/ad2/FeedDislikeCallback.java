/*
 * When the user dismisses a feed ad through the dislike dialog, its container is emptied and the
 * stat callback is told to continue, the same as after a load error; cancel and show do nothing.
 */
package app.ad2;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final FeedAdListener feedListener;

    public FeedDislikeCallback(FeedAdListener listener) {
        this.feedListener = listener;
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        feedListener.manager.removeViews(feedListener.container);
        feedListener.manager.notifyStatOk(feedListener.callback);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onShow() {

    }
}

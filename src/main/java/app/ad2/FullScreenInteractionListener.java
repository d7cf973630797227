/*
 * Follows a full-screen video while it plays, logging each stage. Closing the ad is the only event
 * that acts: it notifies the stat callback held by the owning load listener, so the caller
 * continues once the user dismisses the video.
 */
package app.ad2;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final FullScreenVideoListener fullScreenListener;

    public FullScreenInteractionListener(FullScreenVideoListener listener) {
        this.fullScreenListener = listener;
    }

    @Override
    public void onAdShow() {
        android.util.Log.d("GMADManager:","FullScreenVideoAdListener --> onAdShow");
    }

    @Override
    public void onAdVideoBarClick() {
        android.util.Log.d("GMADManager:","FullScreenVideoAdListener --> onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        android.util.Log.d("GMADManager:","FullScreenVideoAdListener --> onAdClose");
        // This is the only notification on the success path; after a load error the load listener
        // notifies instead.
        fullScreenListener.manager.notifyStatOk(fullScreenListener.callback);
    }

    @Override
    public void onVideoComplete() {
        android.util.Log.d("GMADManager:","FullScreenVideoAdListener --> onVideoComplete");
    }

    @Override
    public void onSkippedVideo() {
        android.util.Log.d("GMADManager:","FullScreenVideoAdListener --> onSkippedVideo");
    }

}

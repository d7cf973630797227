package app.ad2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * Builds the view of a feed ad that the SDK does not render itself.
 */
public class FeedViewFactory {

    /**
     * @return the ad's own view, or null when it has none
     */
    public static View createView(TTFeedAd ad, Activity activity, ViewGroup parent, View.OnClickListener listener) {
        return ad.getAdView();
    }
}

/*
 * Stand-in for the maker SDK's IEventStat (stark.common, not served by any registry): what an ad
 * back-end offers the screens through EventStatProxy.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {

    void enableDebug(boolean enable);

    void statDisable(boolean disable);

    /** Banner slot. */
    void statEvent1(Activity activity, ViewGroup container);

    void statEvent1(Activity activity, ViewGroup container, float expectWidth, float expectHeight);

    void statEvent1(Activity activity, ViewGroup container, boolean isHighPriority);

    /** Interstitial. */
    void statEvent2(Activity activity);

    void statEvent3(Activity activity, IStatEventCallback cb);

    /** Reward video. */
    void statEvent4(Activity activity, IStatEventCallback cb);

    void statEvent4(Activity activity, IStatEventRewardCallback cb);

    /** Express (feed) ad slot. */
    void statEvent5(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container, float expectWidth, float expectHeight);

    void statEvent5(Activity activity, ViewGroup container, float expectWidth, float expectHeight, IStatEventCallback cb);

    void statLaunch(Activity activity);

    boolean isReviewing();

    void statPage(Activity activity, int page, IStatEventCallback cb);

    interface IStatEventCallback {
        void onStatOKCb();
    }

    interface IStatEventRewardCallback extends IStatEventCallback {
        void onStatRewardCb(int amount);
    }
}

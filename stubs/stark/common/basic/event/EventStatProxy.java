/*
 * Stand-in for the maker SDK's EventStatProxy (stark.common, not served by any registry): screens
 * hand it their ad slots, and it passes them on to the registered ad back-end; with none
 * registered the slots stay empty.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private IEventStat mEventStat;

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setEventStat(IEventStat eventStat) {
        mEventStat = eventStat;
    }

    /**
     * Banner slot.
     */
    public void statEvent1(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent1(activity, container);
        }
    }

    /**
     * Express (feed) ad slot.
     */
    public void statEvent5(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, container);
        }
    }

    public void statEvent5(Activity activity, ViewGroup container, float expectWidth, float expectHeight) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, container, expectWidth, expectHeight);
        }
    }
}

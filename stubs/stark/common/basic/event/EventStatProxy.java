/*
 * Stand-in for the maker SDK's EventStatProxy (stark.common, not served by any registry): screens
 * hand their ad slots here, and it passes them on to the registered IEventStat, if any.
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

    public void statEvent1(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent1(activity, container);
        }
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        if (mEventStat != null) {
            mEventStat.statEvent5(activity, container);
        }
    }
}

/*
 * Stand-in for the maker SDK's IEventStat (stark.common, not served by any registry): what fills
 * the ad slots that EventStatProxy receives.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public interface IEventStat {

    void statEvent1(Activity activity, ViewGroup container);

    void statEvent5(Activity activity, ViewGroup container);
}

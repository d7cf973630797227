/*
 * Stand-in for the maker SDK's EventStatProxy (stark.common, not served by any registry): screens
 * hand it their ad slots, which it passes on to an ad back-end. No back-end is wired into the app,
 * so the slots stay empty.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /**
     * Banner slot.
     */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /**
     * Express (feed) ad slot.
     */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}

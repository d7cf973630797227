/*
 * Stand-in for the maker SDK's ViewUtil (stark.common, not served by any registry).
 */
package stark.common.basic.utils;

import android.view.View;

public class ViewUtil {

    /**
     * Does nothing for a null view.
     */
    public static void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}

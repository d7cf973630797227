/*
 * Says whether a given View may be swiped left and, separately, whether it may be swiped right.
 */
package ui.swipe;

import android.view.View;

public interface ViewFilter {
    boolean canSwipeLeft(View view);

    boolean canSwipeRight(View view);
}

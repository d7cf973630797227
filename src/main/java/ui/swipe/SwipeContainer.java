/*
 * Holds a non-null ViewGroup and lets swiping be toggled, returning a SwipeContainer so calls can
 * be chained.
 */
package ui.swipe;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface SwipeContainer {
    SwipeContainer setSwipeEnabled(boolean enabled);

    @NonNull
    ViewGroup getLayout();
}

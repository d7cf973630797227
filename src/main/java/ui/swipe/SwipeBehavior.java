/*
 * A SwipeListener that can also be switched on or off, reporting a boolean result; the switch is
 * restricted to library and subclass use.
 */
package ui.swipe;

import androidx.annotation.RestrictTo;

public interface SwipeBehavior extends SwipeListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setSwipeEnabled(boolean enabled);
}

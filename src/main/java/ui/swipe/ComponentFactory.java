/*
 * Creates the SwipeBehavior for a Context and SwipeContainer, and must never return null.
 */
package ui.swipe;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentFactory {
    @NonNull
    SwipeBehavior create(@NonNull Context context, @NonNull SwipeContainer container);
}

/*
 * Callback given a Context and a SwipeContainer to set up; it returns nothing.
 */
package ui.swipe;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ComponentInitializer {
    void initialize(@NonNull Context context, @NonNull SwipeContainer container);
}

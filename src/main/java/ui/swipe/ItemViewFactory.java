/*
 * Creates a SwipeLayoutHolder for a Context and SwipeContainer; the result must not be null.
 */
package ui.swipe;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ItemViewFactory {
    @NonNull
    SwipeLayoutHolder create(@NonNull Context context, @NonNull SwipeContainer container);
}

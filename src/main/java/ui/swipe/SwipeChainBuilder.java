/*
 * Builder tied to a non-null SwipeContainer: its add, reset, direction and callback methods each
 * return a SwipeChainBuilder so calls can be chained, while createAnimator returns a
 * ValueAnimator.
 */
package ui.swipe;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import ui.state.SwipeStateCallback;

public interface SwipeChainBuilder {
    @NonNull
    SwipeContainer getContainer();

    SwipeChainBuilder addBehavior(@NonNull SwipeListener listener, int value);

    SwipeChainBuilder reset();

    SwipeChainBuilder setDirection(int direction, boolean flag);

    SwipeChainBuilder setStateCallback(@NonNull SwipeStateCallback callback);

    ValueAnimator createAnimator(int value);
}

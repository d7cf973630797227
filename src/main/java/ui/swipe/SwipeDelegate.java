/*
 * Per-view swipe handler that takes touch events, reports dragging and open state, moves by three
 * ints, supplies animator update listeners, and attaches to a builder with two views.
 */
package ui.swipe;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface SwipeDelegate {
    @NonNull
    View getView();

    boolean isDragging();

    boolean isOpen();

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int value);

    void handleTouch(MotionEvent event);

    void moveTo(int first, int second, int third);

    void setEnabled(boolean enabled);

    void setFilter(ViewFilter filter);

    void attach(SwipeChainBuilder builder, View firstView, View secondView);

    @NonNull
    View getContentView();
}

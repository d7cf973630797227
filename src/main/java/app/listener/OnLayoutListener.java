/*
 * Callback that receives a SwipeContainer together with the previous and current
 * SwipeStateCallback values when layout data is refreshed.
 */
package app.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import ui.state.SwipeStateCallback;
import ui.swipe.SwipeContainer;

/**
 * 布局变化监听器
 *
 */
public interface OnLayoutListener {


    /**
     * 布局刷新
     *
     * @param container 容器
     * @param old       之前数据
     * @param now       现在数据
     */
    @RestrictTo({
            // Lint limits callers to the same library, its library group, or subclasses.
            RestrictTo.Scope.LIBRARY,
            RestrictTo.Scope.LIBRARY_GROUP,
            RestrictTo.Scope.SUBCLASSES
    })
    void onLayoutChanged(@NonNull SwipeContainer container, @NonNull SwipeStateCallback old, @NonNull SwipeStateCallback now);

}

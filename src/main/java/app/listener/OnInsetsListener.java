package app.listener;

import androidx.annotation.NonNull;

import ui.swipe.SwipeContainer;

/**
 * 刘海屏、水滴屏相关监听器
 *
 */
public interface OnInsetsListener {


    /**
     * 刘海屏、水滴屏参数变化
     *
     * @param container 容器
     */
    void onInsetsChanged(@NonNull SwipeContainer container);
}

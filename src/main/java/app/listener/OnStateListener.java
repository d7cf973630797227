package app.listener;

/**
 * Receives the new expanded state and whether the change is animated.
 */
public interface OnStateListener {
    /**
     * 展开收齐状态变化
     *
     * @param newExpanded 是否开启
     * @param isAnim      是否动画
     */
    void onExpandedChanged(boolean newExpanded, boolean isAnim);
}

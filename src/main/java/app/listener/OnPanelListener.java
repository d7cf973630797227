/*
 * Full panel callback set that merges the attach, insets and layout callbacks with drag and settle
 * events. Each of these events carries start and end values, and settle events also pass the
 * expand state, a fraction and a range.
 */
package app.listener;

import ui.swipe.SwipeBehavior;
import ui.swipe.SwipeLayoutHolder;

public interface OnPanelListener extends CombinedListener, OnLayoutListener {
    void onDragStart(SwipeBehavior swipeBehavior, int start, int end);
    void onDragEnd(SwipeBehavior swipeBehavior, int start, int end);
    void onDragMove(SwipeLayoutHolder layoutHolder, int start, int end);
    void onSettleStart(SwipeBehavior swipeBehavior, boolean isExpand, float fraction, int start, int end, int range);
    void onSettleEnd(SwipeLayoutHolder layoutHolder, boolean isExpand, float fraction, int start, int end, int range);
    void onRelease(SwipeLayoutHolder layoutHolder, int start, int end);
    /**
     * Cancel callbacks carry only the expand flag, with no positions.
     */
    void onDragCancel(SwipeLayoutHolder collapsedOffsetHolder, boolean isExpand);
    void onSettleCancel(SwipeBehavior swipeBehavior, boolean isExpand);
}

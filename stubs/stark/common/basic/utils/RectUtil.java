/*
 * Stand-in for the maker SDK's RectUtil (stark.common, not served by any registry).
 */
package stark.common.basic.utils;

import android.graphics.RectF;

public class RectUtil {

    /**
     * @return a new rect grown by dx on the left and right and by dy at the top and bottom;
     * negative deltas shrink it
     */
    public static RectF scaleRectByDelta(RectF rect, float dx, float dy) {
        return new RectF(rect.left - dx, rect.top - dy, rect.right + dx, rect.bottom + dy);
    }
}

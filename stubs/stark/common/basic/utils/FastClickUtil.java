/*
 * Stand-in for the maker SDK's FastClickUtil (stark.common, not served by any registry): tells a
 * click that follows the previous one too closely.
 */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long sLastClick = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= sLastClick && now - sLastClick < MIN_INTERVAL;
        sLastClick = now;
        return fast;
    }
}

/*
 * Stand-in for the maker SDK's LogUtil (stark.common, not served by any registry).
 */
package stark.common.basic.utils;

import android.util.Log;

import java.util.Arrays;

public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void e(Object... msgs) {
        eTag(TAG, msgs);
    }

    public static void eTag(String tag, Object... msgs) {
        Log.e(tag, Arrays.toString(msgs));
    }
}

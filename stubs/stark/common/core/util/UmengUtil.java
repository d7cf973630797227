/*
 * Stand-in for the maker SDK's UmengUtil (stark.common, not served by any registry), which reports
 * events to Umeng analytics. No analytics service is rebuilt: each event is written to the log.
 */
package stark.common.core.util;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UmengUtil {

    public static final String TAG = "UmengUtil";

    public static void umEvent(Context context, String eventId, Map<String, String> values) {
        Log.i(TAG, eventId + " " + values);
    }
}

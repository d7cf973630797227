/*
 * Stand-in for the maker SDK's ResUtil (stark.common, not served by any registry).
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}

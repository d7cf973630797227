/*
 * Stand-in for Huawei HMS Ads' HwAds (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {

    public static void init(Context context) {
    }
}

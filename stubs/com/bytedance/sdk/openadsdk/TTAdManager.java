/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's TTAdManager (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}

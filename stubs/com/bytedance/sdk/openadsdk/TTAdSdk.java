/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's TTAdSdk (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    private static TTAdConfig sConfig;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    /**
     * Succeeds once init has been given an app id.
     */
    public static void start(Callback callback) {
        boolean ready = sConfig != null && sConfig.appId != null && !sConfig.appId.isEmpty();
        post(() -> {
            if (ready) {
                callback.success();
            } else {
                callback.fail(4000, "init has no app id");
            }
        });
    }

    public static TTAdManager getAdManager() {
        return TTAdNative::new;
    }
}

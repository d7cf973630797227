/*
 * Stand-in for Huawei HMS Ads' AdPlaceholder (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The ad every request delivers: a grey box reading 广告.
 */
public class AdPlaceholder {

    public static TextView create(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        return view;
    }

    /**
     * Answers a request on the main thread: with failure when it names no ad unit.
     */
    public static void answer(String adId, Runnable loaded, Runnable failed) {
        new Handler(Looper.getMainLooper()).post(adId == null || adId.isEmpty() ? failed : loaded);
    }
}

/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's AdPlaceholder (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The ad view every load delivers: a grey box at the slot's accepted size, reading 广告. Tapping
 * it closes it as a dislike would.
 */
class AdPlaceholder {

    static TextView create(Context context, AdSlot slot, Runnable onClose) {
        TextView view = new TextView(context);
        view.setText("广告 ✕");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.GRAY);
        float density = context.getResources().getDisplayMetrics().density;
        int width = slot.getExpressViewAcceptedWidth() > 0 ? Math.round(slot.getExpressViewAcceptedWidth() * density)
                : slot.getImgAcceptedWidth() > 0 ? slot.getImgAcceptedWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = slot.getExpressViewAcceptedHeight() > 0 ? Math.round(slot.getExpressViewAcceptedHeight() * density)
                : slot.getImgAcceptedHeight() > 0 ? slot.getImgAcceptedHeight() : Math.round(60 * density);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setOnClickListener(v -> onClose.run());
        return view;
    }
}

/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's TTAdDislike (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}

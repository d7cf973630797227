/*
 * Stand-in for Huawei HMS Ads' AdListener (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailed(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}

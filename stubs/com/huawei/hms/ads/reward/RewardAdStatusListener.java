/*
 * Stand-in for Huawei HMS Ads' RewardAdStatusListener (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads.reward;

public class RewardAdStatusListener {

    public void onRewardAdClosed() {
    }

    public void onRewardAdFailedToShow(int errorCode) {
    }

    public void onRewardAdOpened() {
    }
}

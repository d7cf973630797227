/*
 * Stand-in for Huawei HMS Ads' RewardAdLoadListener (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads.reward;

public class RewardAdLoadListener {

    public void onRewardAdFailedToLoad(int errorCode) {
    }

    public void onRewardedLoaded() {
    }
}

/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's MediationNativeManager (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Every feed ad here is express and ready; its best bid names the ad's slot.
 */
public class MediationNativeManager {

    private final String mCodeId;

    public MediationNativeManager(String codeId) {
        mCodeId = codeId;
    }

    public boolean isExpress() {
        return true;
    }

    public boolean isReady() {
        return true;
    }

    public String getBestEcpm() {
        return "slot " + mCodeId;
    }
}

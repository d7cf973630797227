/*
 * Stand-in for the Pangle (GroMore / CSJ) ad SDK's IMediationPrivacyConfig (not served by any registry). No ad
 * service is rebuilt: loads answer on the main thread with a plain placeholder ad.
 */
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
}

/*
 * Stand-in for Huawei HMS Ads' AdParam (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads;

public class AdParam {

    public static class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}

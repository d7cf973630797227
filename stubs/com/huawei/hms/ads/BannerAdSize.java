/*
 * Stand-in for Huawei HMS Ads' BannerAdSize (not served by any registry). No ad service is rebuilt:
 * requests answer on the main thread, and ads show as a plain placeholder.
 */
package com.huawei.hms.ads;

public class BannerAdSize {

    public static final BannerAdSize BANNER_SIZE_360_57 = new BannerAdSize(360, 57);

    public final int widthDp;
    public final int heightDp;

    public BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}

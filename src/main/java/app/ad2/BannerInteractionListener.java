/*
 * Tracks a shown banner's render and display events, mostly by logging. Only a successful render
 * reports "success" under "ID_AD_Banner", using the manager and activity held by the owning banner
 * listener. A render failure is logged but not reported, and clicks are ignored.
 */
package app.ad2;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerAdListener adListener;

    public BannerInteractionListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onAdClicked(View view, int i) {
    }

    @Override
    public void onAdShow(View view, int i) {
        LogUtils.d("GMADManager:","setExpressInteractionListener --> onAdShow: " + view);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        LogUtils.d("GMADManager:",
                "setExpressInteractionListener --> onRenderFail: " + msg + ", " + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtils.d("GMADManager:","setExpressInteractionListener --> onRenderSuccess: " + view);
        adListener.manager.reportEvent(adListener.activity, "ID_AD_Banner", "success");
    }
}

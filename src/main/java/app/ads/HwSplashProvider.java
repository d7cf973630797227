/*
 * Shows a full-screen HMS splash ad inside the given container and reports back through
 * SplashAdLoader.Callback: onFinish(false) after a load failure and onFinish(true) after the ad is
 * dismissed. Load outcomes also go to notifyStat as "success" or "error". The debug flag is read
 * from the HwAdProvider singleton, so both providers follow the same setting.
 */
package app.ads;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

import app.splash.SplashManagerBase;
import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.SplashAdLoader;

public class HwSplashProvider extends SplashManagerBase
{
    @Override
    public void loadSplash(Activity activity, FrameLayout splashContainer, String posId, SplashAdLoader.Callback listener)
    {
        SplashView splashView = new SplashView(activity);
        // The view is attached only while the activity is still alive, but loading below runs
        // either way.
        if (!activity.isFinishing())
        {
            splashContainer.removeAllViews();
            //设置全屏宽高
            splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            //将SplashView添加到ViewGroup中
            splashContainer.addView(splashView);
        }

        AdParam adParam = new AdParam.Builder().build();

        // Debug mode comes from the HwAdProvider singleton, so the splash follows the same switch
        // as the other ad types.
        if (HwAdProvider.getInstance().isDebugEnabled())
        {
            posId = "testq6zq98hecj";
        }

        //开屏广告加载接口
        splashView.load(posId, getOrientation(activity), adParam, new SplashView.SplashAdLoadListener()
        {
            @Override
            public void onAdFailedToLoad(int errorCode)
            {
                super.onAdFailedToLoad(errorCode);
                LogUtil.e("onAdFailedToLoad: " + errorCode);
                notifyStat(activity, "error");
                // Failure finishes with false right away, so the caller can move on without
                // waiting for a dismissal.
                listener.onFinish(false);
            }

            @Override
            public void onAdDismissed()
            {
                super.onAdDismissed();
                listener.onFinish(true);
            }

            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                notifyStat(activity, "success");
            }
        });
    }

    /**
     * Maps the current configuration to the ActivityInfo constant that load expects; any value
     * other than landscape, including undefined, yields portrait.
     */
    public final int getOrientation(Activity context)
    {
        //横屏时返回横屏模式，其余情况返回竖屏模式
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}

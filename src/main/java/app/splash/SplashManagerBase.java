package app.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.HashMap;

import stark.common.core.splash.SplashAdLoader;
import stark.common.core.util.UmengUtil;

/**
 * Base of the splash ad back-ends: each fills the splash container and tells the listener when
 * the splash is over.
 */
public abstract class SplashManagerBase {

    public abstract void loadSplash(Activity activity, FrameLayout splashContainer, String posId, SplashAdLoader.Callback listener);

    /**
     * Reports the splash ad's state, "success" or "error", as the other ads report theirs.
     */
    public void notifyStat(Activity ctx, String state) {
        HashMap<String, String> m = new HashMap<>();
        m.put("state", state);
        UmengUtil.umEvent(ctx, "ID_AD_Splash", m);
    }
}

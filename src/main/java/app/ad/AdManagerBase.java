/*
 * Base for ad providers behind IEventStat: subclasses implement loading and the five show methods,
 * and this class decides whether a request reaches them. The entry points check AppConfigManager's
 * isReviewing, shouldSkipAd (the statDisabled flag or VIP status), a non-null adConfig and
 * per-slot enable flags. When all pass, they hand the matching placement id from adConfig to a
 * show method. Banner and express requests record their containers in pendingContainers so a later
 * skip or statDisable(true) can empty them. Page ads go from statPage to showPageAd, optionally
 * behind a confirm dialog, and most paths that show nothing call notifyStatOk.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.IUserSysEvent;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.core.R;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

public abstract class AdManagerBase implements IEventStat {
    /**
     * Supplies the placement ids for every show call; while it is null, the banner, express,
     * interstitial, reward, launch and page paths show nothing.
     */
    public AppConfigManager.ADConfig adConfig;
    /**
     * Last activity passed to registerContainer.
     */
    public Activity activity;
    public boolean debugEnabled = false;

    //已登记的广告容器，禁用或跳过广告时统一清空
    public List<ViewGroup> pendingContainers = new ArrayList<>();

    /**
     * Set only by statDisable; while true, shouldSkipAd returns true regardless of VIP status.
     */
    public boolean statDisabled = false;

    public abstract void loadAd(Context ctx, AppConfigManager.ADConfig adConfig);

    /**
     * The callback receives true in both branches: when the isReviewing check skips loadAd, and
     * right after loadAd returns.
     */
    public void loadAdWithCallback(Context ctx, AppConfigManager.ADConfig adConfig, ContinueCallback callback) {
        if (isReviewing()) {
            callback.onFinished(true);
            return;
        }
        loadAd(ctx, adConfig);
        callback.onFinished(true);
    }

    /**
     * A reward video plays only when not reviewing, not skipped and adConfig is set; in every
     * other case cb gets onStatOKCb at once, so the caller continues without an ad.
     */
    public final void showRewardAd(Activity activity, IStatEventCallback cb) {
        AppConfigManager appMgr = AppConfigManager.getInstance();
        if (!appMgr.isReviewing(activity) && !shouldSkipAd() && adConfig != null) {
            showRewardVideo(activity, adConfig.idRewardVideo(), cb);
            return;
        }
        notifyStatOk(cb);
    }

    public interface ContinueCallback {
        void onFinished(boolean isNext);
    }

    @Override
    public void enableDebug(boolean enable) {
        debugEnabled = enable;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public abstract void showBanner(Activity activity, String posId, ViewGroup container, float expectWidth, float expectHeight);

    public abstract void showExpress(Activity activity, String posId, ViewGroup container, float expectWidth, float expectHeight, IStatEventCallback cb);

    public abstract void showInterstitial(Activity activity, String posId, IStatEventCallback cb);

    public abstract void showRewardVideo(Activity activity, String posId, IStatEventCallback cb);

    public abstract void showFullVideo(Activity activity, String posId, IStatEventCallback cb);

    /**
     * Sends eventId with a map holding the single key "state" through UmengUtil.umEvent.
     */
    public void reportEvent(Context ctx, String eventId, String state) {
        HashMap<String, String> m = new HashMap<>();
        m.put("state", state);
        UmengUtil.umEvent(ctx, eventId, m);
    }

    /**
     * A null container only updates the activity field.
     */
    public final void registerContainer(Activity activity, ViewGroup container) {
        // The latest activity seen becomes the owner; containers from every activity are
        // registered, so disabling clears them all.
        this.activity = activity;
        if (null != container) {
            pendingContainers.add(container);
        }
    }

    //禁用时清空已登记的容器
    @Override
    public void statDisable(boolean disable) {
        statDisabled = disable;
        if (disable) {
            clearContainers(null);
        }
    }

    /**
     * The registered containers are emptied and then forgotten, so a second call only clears the
     * argument; the argument itself is never added to pendingContainers.
     */
    public final void clearContainers(ViewGroup container) {
        // The container argument is cleared even when nothing is registered.
        removeViews(container);
        if (pendingContainers.isEmpty()) return;
        for (ViewGroup v : pendingContainers) {
            removeViews(v);
        }
        pendingContainers.clear();
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup container) {
        // Default size: the full screen width, with 15% of it as height, so 1080 gives 162.
        statEvent1(activity, container, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenWidth() * 0.15f);
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup container, float expectWidth, float expectHeight) {
        if (container == null) return;
        AppConfigManager appMgr = AppConfigManager.getInstance();
        if (!appMgr.isReviewing(activity) && appMgr.getAFTConfig(1).isADEnable()) {
            if (shouldSkipAd()) {
                clearContainers(container);
                return;
            }
            registerContainer(activity, container);
            if (adConfig != null) {
                showBanner(activity, adConfig.idBanner(), container, expectWidth, expectHeight);
            }
        }
    }

    @Override
    public void statEvent1(Activity activity, ViewGroup container, boolean isHighPriority) {
        statEvent1(activity, container, ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenWidth() * 0.15f);
    }

    @Override
    public void statEvent2(Activity activity) {
        AppConfigManager appMgr = AppConfigManager.getInstance();
        if (!appMgr.isReviewing(activity) && !shouldSkipAd()) {
            if (adConfig != null) {
                showInterstitial(activity, adConfig.idInterstitial(), null);
            }
        }
    }

    @Override
    public void statEvent3(Activity activity, IStatEventCallback cb) {

    }

    @Override
    public void statEvent4(Activity activity, IStatEventCallback cb) {
        showRewardAd(activity, cb);
    }

    @Override
    public void statEvent4(Activity activity, IStatEventRewardCallback cb) {
        // Compiles only because IStatEventRewardCallback is an IStatEventCallback, so both
        // overloads share showRewardAd.
        showRewardAd(activity, cb);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container) {
        // Passes full screen width and a height of 0; how 0 is treated is left to showExpress.
        statEvent5(activity, container, ScreenUtils.getAppScreenWidth(), 0, null);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container, float expectWidth, float expectHeight) {
        statEvent5(activity, container, expectWidth, expectHeight, null);
    }

    @Override
    public void statEvent5(Activity activity, ViewGroup container, float expectWidth, float expectHeight, IStatEventCallback cb) {
        AppConfigManager appMgr = AppConfigManager.getInstance();
        if (!appMgr.isReviewing(activity) && appMgr.getAFTConfig(2).isADEnable()) {
            if (shouldSkipAd()) {
                clearContainers(container);
                return;
            }
            registerContainer(activity, container);
            if (adConfig != null) {
                showExpress(activity, adConfig.idExpress(), container, expectWidth, expectHeight, cb);
            }
        }
    }

    /**
     * Null-tolerant, so callers can pass a missing callback on every early exit.
     */
    public void notifyStatOk(IStatEventCallback cb) {
        if (null != cb) {
            cb.onStatOKCb();
        }
    }

    /**
     * True when statDisable(true) was called or UserSysEventProxy reports a VIP user; either one
     * suppresses ads.
     */
    public boolean shouldSkipAd() {
        return statDisabled || UserSysEventProxy.getInstance().isVip();
    }

    //展示启动页广告
    @Override
    public void statLaunch(Activity activity) {
        AppConfigManager appMgr = AppConfigManager.getInstance();
        // onLaunch runs before any check, so it happens on every launch even when no ad follows.
        appMgr.onLaunch(activity);

        if (appMgr.isReviewing(activity) || shouldSkipAd() || adConfig == null) {
            return;
        }

        // Slot 3 decides both whether a launch ad shows and which kind; it is dispatched with no
        // callback.
        AppConfigManager.AFTConfig config = appMgr.getAFTConfig(3);
        if (config.isADEnable())
            showAdByType(activity, config.getADType(), null);
    }

    /*
     * AD类型
     * 1.插屏
     * 2.全屏视频
     * 3.激励视频
     * 4.随机选择以上一种
     * */
    public void showAdByType(Activity activity, int adType, IStatEventCallback cb) {
        switch (adType) {
            case 1:
                 showInterstitial(activity, adConfig.idInterstitial(), cb);
                 break;
            case 2: {
                showFullVideo(activity, adConfig.idFullVideo(), cb);
                break;
            }
            case 3: {
                 showRewardVideo(activity, adConfig.idRewardVideo(), cb);
                 break;
            }
            case 4: {
                // Re-dispatches with a type drawn by MathUtil.randomInt(1, 3); whichever of cases
                // 1 to 3 matches runs with the same cb.
                showAdByType(activity, MathUtil.randomInt(1, 3), cb);
                break;
            }
            default:
                // Unknown types, including 0, show nothing and just release the callback.
                notifyStatOk(cb);
        }
    }

    public void removeViews(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public boolean isReviewing() {
        AppConfigManager appMgr = AppConfigManager.getInstance();
        // With no activity at hand, the Application is the context for the review check.
        return appMgr.isReviewing(Utils.getApp());
    }

    /**
     * Detaches the view only when its parent is a ViewGroup; a null view or any other parent
     * leaves everything unchanged.
     */
    public void removeFromParent(View view) {
        if (null != view) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) parent;
                vg.removeView(view);
            }
        }
    }

    //按页面配置展示广告
    @Override
    public void statPage(final Activity activity, final int page, final IStatEventCallback cb) {
        AppConfigManager appMgr = AppConfigManager.getInstance();
        if (appMgr.isReviewing(activity) || shouldSkipAd() || adConfig == null) {
            notifyStatOk(cb);
            return;
        }

        final AppConfigManager.PageFFTConfig config = appMgr.getPageFFTConfig(page);
        LogUtils.d(config);
        if (config == null) {
            notifyStatOk(cb);
            return;
        }

        if (!config.checkADState()) {
            notifyStatOk(cb);
            return;
        }

        showPageAd(activity, page, config, cb);
    }

    /**
     * 在特定界面展示广告
     *
     * @param activity 上下文
     * @param page     具体哪个页面
     * @param config   广告配置
     * @param cb       广告回调
     */
    public final void showPageAd(final Activity activity, int page, final AppConfigManager.PageFFTConfig config, final IStatEventCallback cb) {
        AppConfigManager manager = AppConfigManager.getInstance();
        AppConfigManager.CFMConfig confirmConfig = manager.getCFMConfig();
        if (!confirmConfig.isShowDlg() || page == 0) {//不需要二次确认时直接展示广告
            showAdByType(activity, config.getADType(), cb);
            // 重置页面广告状态
            config.resetState();
            return;
        }
        AppConfigManager.CFMTextConfig cfmTextConfig = manager.getCFMTextConfig();
        // Stays empty when isShowVIPBtn is false; asYNCConfirm receives it either way.
        String vipText = "";
        if (confirmConfig.isShowVIPBtn()) {
            vipText = cfmTextConfig.getVipText();
        }
        FrameLayout layout = DialogUtil.asYNCConfirm(activity, "",
                cfmTextConfig.getContent(), cfmTextConfig.getCancelText(),
                cfmTextConfig.getSureText(), vipText,
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        showAdByType(activity, config.getADType(), cb);
                        // 重置页面广告状态
                        config.resetState();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserSysEventProxy.getInstance().payEvent(activity, new IUserSysEvent.IPayEventCallback() {
                            @Override
                            public void onPayOk(boolean isOk) {
                            }
                        });
                    }
                });

        // Four fifths of the screen width, so 1080 gives 864.
        int width = ScreenUtils.getAppScreenWidth() * 4 / 5;

        ImageView iv = layout.findViewById(R.id.a);
        // Width -1 is MATCH_PARENT, and the height is the 4/5 width in pixels, so on a 1080 screen
        // the view is 864 px tall.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, width);
        iv.setLayoutParams(params);

        RelativeLayout rl = layout.findViewById(R.id.b);
        if(confirmConfig.isShowDlgAd())
        {
            // Square ad size in dp: 20 px is taken off and the rest converted, so 864 px at
            // density 3 gives 844 / 3 + 0.5, truncated to 281 dp. The request goes through
            // EventStatProxy.statEvent5 into the dialog's container.
            int realWidth = SizeUtils.px2dp(width - 20);
            EventStatProxy.getInstance().statEvent5(activity, rl, realWidth, realWidth);
        }
    }
}

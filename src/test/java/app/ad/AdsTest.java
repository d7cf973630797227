/*
 * Runs the ad managers under Robolectric against the shared AppConfigManager. Tests change two
 * config values, which keepSettings saves and restoreSettings puts back around each test. started
 * loads a manager with the configured ad ids and then calls Screens.idle. banner asks a manager to
 * fill a fresh slot. reports returns the analytics lines logged under UmengUtil.TAG and clears the
 * log, so tests call it before the step they check. Calls lists callbacks in arrival order, so a
 * test can see whether a reward comes before ok.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ScreenUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ad2.GMAdManager;
import app.ad3.AdManager;
import app.ads.HwAdProvider;
import app.ads.HwSplashProvider;
import flc.ast.HomeActivity;
import flc.ast.Screens;
import gzjm.ssbj.glly.R;
import stark.common.basic.event.IEventStat;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.util.UmengUtil;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private final AppConfigManager config = AppConfigManager.getInstance();
    private boolean reviewing;
    private boolean bannerOn;
    private Activity activity;

    @Before
    public void keepSettings() {
        reviewing = config.reviewing;
        bannerOn = config.getAFTConfig(1).adEnable;
        // A fresh, fully set-up activity for each test, which the helpers use as their context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void restoreSettings() {
        config.reviewing = reviewing;
        config.getAFTConfig(1).adEnable = bannerOn;
    }

    private <T extends AdManagerBase> T started(T ads) {
        // The load callback is empty; only the manager's state after loading matters. Screens.idle
        // follows before the manager is used.
        ads.loadAdWithCallback(activity, config.getADConfig(), isNext -> {
        });
        Screens.idle();
        return ads;
    }

    private ViewGroup banner(AdManagerBase ads) {
        FrameLayout slot = new FrameLayout(activity);
        // statEvent1 is the call that fills a banner slot; a slot counts as filled when it has one
        // child.
        ads.statEvent1(activity, slot);
        Screens.idle();
        return slot;
    }

    /** The analytics events sent since the last call. */
    private static List<String> reports() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UmengUtil.TAG)) {
            events.add(item.msg);
        }
        // Clearing the log makes each call return only the lines logged since the previous call.
        ShadowLog.clear();
        return events;
    }

    /** Records the order in which a show path calls back. */
    private static class Calls implements IEventStat.IStatEventRewardCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onStatOKCb() {
            calls.add("ok");
        }

        @Override
        public void onStatRewardCb(int amount) {
            calls.add("reward " + amount);
        }
    }

    /** A member, as only a test may make one. */
    private static class PaidUser extends UserSysEventProxy {
        @Override
        public boolean isVip() {
            return true;
        }
    }

    /**
     * Replaces the private static sInstance by reflection, so the ad code sees the given user.
     * Callers put back a plain UserSysEventProxy in finally, so later tests see a non-member.
     */
    private static void setUser(UserSysEventProxy user) throws Exception {
        Field instance = UserSysEventProxy.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, user);
    }

    @Test
    public void startFillsTheSlotsAndShowsTheLaunchAd() {
        // Discards lines logged before the home screen opens.
        reports();
        HomeActivity home = Screens.home();
        ViewGroup banner = home.findViewById(R.id.container1);
        assertEquals(1, banner.getChildCount());
        int width = ScreenUtils.getAppScreenWidth();
        assertEquals(width, banner.getChildAt(0).getLayoutParams().width);
        // The banner takes the full app screen width and 15% of it as its height; at a width of
        // 1080 that is 162.
        assertEquals((int) (width * 0.15f), banner.getChildAt(0).getLayoutParams().height);
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.container5)).getChildCount());
        List<String> sent = reports();
        assertTrue(sent.toString(), sent.contains("ID_AD_Interstitial {state=success}"));
        assertTrue(sent.toString(), sent.contains("ID_AD_Express {state=success}"));
    }

    @Test
    public void noAdShowsInReviewWithTheSlotOffWhenDisabledOrForAMember() throws Exception {
        GMAdManager ads = started(new GMAdManager());
        ViewGroup shown = banner(ads);
        assertEquals(1, shown.getChildCount());

        // Each banner call uses a fresh slot, so a count of 0 means the manager declined to fill
        // it under this setting.
        config.reviewing = true;
        assertEquals(0, banner(ads).getChildCount());
        config.reviewing = false;
        config.getAFTConfig(1).adEnable = false;
        assertEquals(0, banner(ads).getChildCount());
        config.getAFTConfig(1).adEnable = true;

        // disabling also clears a slot on a later screen
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup later = banner(ads);
        // statDisable(true) empties every slot the manager has filled, here ones from both
        // activities, and leaves new slots empty until statDisable(false).
        ads.statDisable(true);
        assertEquals(0, shown.getChildCount());
        assertEquals(0, later.getChildCount());
        assertEquals(0, banner(ads).getChildCount());
        ads.statDisable(false);

        // From here the user is a member; the finally block restores a plain user even when an
        // assert fails.
        setUser(new PaidUser());
        try {
            assertEquals(0, banner(ads).getChildCount());
            // a slot filled before, though not registered, is cleared too
            FrameLayout filled = new FrameLayout(activity);
            ads.showBanner(activity, config.getADConfig().idBanner(), filled, 300, 50);
            Screens.idle();
            assertEquals(1, filled.getChildCount());
            // For a member, statEvent1 on an already-filled slot removes the banner instead of
            // adding one.
            ads.statEvent1(activity, filled);
            assertEquals(0, filled.getChildCount());
            Calls reward = new Calls();
            ads.statEvent4(activity, (IEventStat.IStatEventRewardCallback) reward);
            // A member's rewarded call gets only ok, with no reward step.
            assertEquals(List.of("ok"), reward.calls);
        } finally {
            setUser(new UserSysEventProxy());
        }
    }

    @Test
    public void fullScreenAdsCallBackInOrderAndGoOnInReview() {
        // Every back-end goes through the same round. The config value set near the end of each
        // round is cleared again before the next manager starts.
        for (AdManagerBase ads : List.of(started(new GMAdManager()), started(new AdManager()), started(new HwAdProvider()))) {
            reports();
            Calls reward = new Calls();
            ads.statEvent4(activity, (IEventStat.IStatEventRewardCallback) reward);
            Calls video = new Calls();
            ads.showAdByType(activity, 2, video);
            Calls unknown = new Calls();
            // Type 9 is not a known type; it answers ok at once, as the check runs before
            // Screens.idle.
            ads.showAdByType(activity, 9, unknown);
            assertEquals(List.of("ok"), unknown.calls);
            Screens.idle();
            // only the Huawei back-end never grants a reward
            assertEquals(ads instanceof HwAdProvider ? List.of("ok") : List.of("reward 1", "ok"), reward.calls);
            assertEquals(List.of("ok"), video.calls);
            List<String> sent = reports();
            assertTrue(sent.toString(), sent.contains("ID_AD_Rewarded {state=success}"));
            assertTrue(sent.toString(), sent.contains("ID_AD_FullVideo {state=success}"));

            config.reviewing = true;
            Calls inReview = new Calls();
            // The cast selects the plain-callback overload of statEvent4. With the setting on,
            // both this call and statPage answer ok at once.
            ads.statEvent4(activity, (IEventStat.IStatEventCallback) inReview);
            ads.statPage(activity, 0, inReview);
            assertEquals(List.of("ok", "ok"), inReview.calls);
            config.reviewing = false;
        }
    }

    @Test
    public void pageAdComesEveryThirdVisitAfterItsConfirm() {
        GMAdManager ads = started(new GMAdManager());
        // Dialog count before the visits, so the check after the loop shows that the first two
        // visits open none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (int visit = 1; visit <= 2; visit++) {
            Calls page = new Calls();
            ads.statPage(activity, 1, page);
            assertEquals(List.of("ok"), page.calls);
        }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        Calls page = new Calls();
        // The third visit of page 1 opens a confirm dialog instead of answering right away.
        ads.statPage(activity, 1, page);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("开通会员，免广告", confirm.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // the member button offers a purchase, which does not go through
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        assertFalse(UserSysEventProxy.getInstance().isVip());
        // After the member button the caller is still waiting: no callback has arrived.
        assertEquals(List.of(), page.calls);

        ads.statPage(activity, 1, page);
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the confirm shows the ad, after which the caller gets ok.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(page.calls.contains("ok"));
        // shown, so the count starts again
        Calls next = new Calls();
        ads.statPage(activity, 1, next);
        assertEquals(List.of("ok"), next.calls);

        // page 0 shows its ad without asking
        dialogs = ShadowDialog.getShownDialogs().size();
        Calls first = new Calls();
        ads.statPage(activity, 0, first);
        Screens.idle();
        assertEquals(List.of("ok"), first.calls);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void otherBackEndsFillTheSlotAndTheHuaweiSplashEnds() {
        // shared and getInstance give the app-wide managers of two other back-ends; each fills the
        // slot as GMAdManager does.
        assertEquals(1, banner(started(AdManager.shared())).getChildCount());
        assertEquals(1, banner(started(HwAdProvider.getInstance())).getChildCount());
        // an express ad that fails to load still lets its caller go on
        for (AdManagerBase ads : List.of(AdManager.shared(), new GMAdManager())) {
            Calls express = new Calls();
            ads.showExpress(activity, "", new FrameLayout(activity), 300, 200, express);
            Screens.idle();
            assertEquals(List.of("ok"), express.calls);
        }

        FrameLayout splash = new FrameLayout(activity);
        List<Boolean> finished = new ArrayList<>();
        reports();
        // finished records each boolean that the splash passes to its end callback.
        new HwSplashProvider().loadSplash(activity, splash, "hw-splash", finished::add);
        Screens.idle();
        assertEquals(1, splash.getChildCount());
        assertEquals(List.of("ID_AD_Splash {state=success}"), reports());
        assertEquals(List.of(), finished);
        // The splash ends on a timer: nothing is reported until the main looper advances three
        // seconds, after which finished holds a single true.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(List.of(true), finished);
    }
}

/*
 * Drives the app's start under Robolectric: the privacy consent dialog on the first main screen,
 * the YybFcmLoginActivity sign-in gate and the exit dialog. Before each test the "fcm" preferences
 * are cleared and Screens.startProcess runs, so every test begins like a new install. Helpers
 * build a resumed gate, push a login result into the sign-in library's static listener through
 * reflection, and read the text of the latest toast. Tests check login state through the FcmModule
 * singleton and FcmPrefUtil, and check which screen was started through Screens.started.
 */
package com.valtaza.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.valtaza.fcm.base.FcmModule;
import com.valtaza.fcm.base.FcmPrefUtil;
import com.valtaza.fcm.yyb.YybFcmLoginActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.fcm.EmptyFcmImpl;
import flc.ast.HomeActivity;
import flc.ast.Screens;
import gzjm.ssbj.glly.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.base.DefExitAppDialog;

/**
 * The app's start: privacy consent, the 应用宝 sign-in gate and the exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInGateTest {

    @Before
    public void newInstall() {
        // Clearing this store resets the saved consent and login flags, so no earlier test's
        // answers carry into this one.
        SPUtils.getInstance("fcm").clear();
        Screens.startProcess();
    }

    private static YybFcmLoginActivity gate() {
        // setup runs create, start and resume, so the gate's views exist and respond to clicks.
        return Robolectric.buildActivity(YybFcmLoginActivity.class).setup().get();
    }

    /** What the sign-in service tells the app, for the answers its stand-in never gives. */
    private static void sdkAnswers(int flag) throws Exception {
        // The private static field is looked up by name. If the library names it differently,
        // getDeclaredField throws NoSuchFieldException and the test fails instead of passing.
        // get(null) works because the field is static.
        Field listener = YSDKApi.class.getDeclaredField("sUserListener");
        listener.setAccessible(true);
        UserLoginRet ret = new UserLoginRet();
        ret.flag = flag;
        ((UserListener) listener.get(null)).OnLoginNotify(ret);
    }

    private static String lastToast() {
        // This expects a toast to have been shown and its view to hold the standard message
        // TextView; with no toast, the call chain throws a NullPointerException.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void consentLinksOpenTheTermsAndRefusingEndsTheApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // The message is the first child of the custom layout's first child, so this lookup
        // depends on the order of the views in the dialog's layout.
        ViewGroup content = (ViewGroup) ((ViewGroup) consent.findViewById(android.R.id.custom)).getChildAt(0);
        TextView message = (TextView) content.getChildAt(0);
        // Spans come back in text order. The loop expects the first link to open the privacy page
        // and the second to open the terms page.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        String[] pages = {"file:///android_asset/privacy.html", "file:///android_asset/terms.html"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(message);
            assertEquals(pages[i], Screens.started(home).getStringExtra(BaseWebviewActivity.EXTRA_URL));
        }

        // Refusing consent must finish the main screen, start nothing else and leave the consent
        // flag unset.
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(home.isFinishing());
        assertNull(Screens.started(home));
        assertFalse(FcmPrefUtil.isAgreePrivacy());
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() {
        Screens.home();
        // Counts the dialogs shown so far, so the comparison below catches any dialog, consent or
        // otherwise, raised by the second start.
        int dialogs = ShadowDialog.getShownDialogs().size();
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(Screens.started(again));
        assertFalse(again.isFinishing());
    }

    @Test
    public void gateReopensAfterLogoutAndLoginStateFollows() {
        HomeActivity home = Screens.home();
        FcmModule fcm = FcmModule.getInstance();
        assertTrue(fcm.isLogin());
        assertTrue(fcm.hasLogin());

        // After logout both isLogin and hasLogin report false.
        fcm.logout(home);
        assertFalse(fcm.isLogin());
        assertFalse(fcm.hasLogin());
        // A pause followed by a resume of the same main screen is what makes it open the gate, as
        // the next assertion checks.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertEquals(YybFcmLoginActivity.class.getName(), Screens.started(home).getComponent().getClassName());

        // the main screen made again in the same process opens one gate, not one more each time
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(YybFcmLoginActivity.class.getName(), Screens.started(again).getComponent().getClassName());
        // A second lookup that finds nothing confirms that only one gate start was queued.
        assertNull(Screens.started(again));
    }

    @Test
    public void failedLoginToastsItsFlagAndKeepsTheGate() throws Exception {
        // The main screen is only built here, never set up, so the module gets an activity without
        // the consent dialog coming up.
        FcmModule.getInstance().init(Robolectric.buildActivity(HomeActivity.class).get());
        String[] texts = {"登录失败（3101），请重试", "登录失败（3103），请重试"};
        int[] flags = {3101, 3103};
        for (int i = 0; i < 2; i++) {
            // Each round opens a fresh gate, so the second flag is tested on a new screen and not
            // one left over from the first round.
            YybFcmLoginActivity gate = gate();
            gate.findViewById(R.id.loginButton).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            // Back on the gate and back on the loading dialog both have no effect: the dialog
            // stays up and the gate stays open while a login is pending.
            gate.onBackPressed();
            loading.onBackPressed();
            assertTrue(loading.isShowing());
            assertFalse(gate.isFinishing());
            // the service answers with a failure before the stand-in's own answer arrives
            sdkAnswers(flags[i]);
            // The failure toast puts the flag in parentheses; for example, flag 3103 gives
            // 登录失败（3103），请重试. The loading dialog closes, but the gate and the logged-out state
            // stay.
            assertEquals(texts[i], lastToast());
            assertFalse(loading.isShowing());
            assertFalse(gate.isFinishing());
            assertFalse(FcmModule.getInstance().hasLogin());
            assertFalse(FcmModule.getInstance().isLogin());
        }
        // other flags fail without a toast of their own
        Toast before = ShadowToast.getLatestToast();
        sdkAnswers(1);
        assertSame(before, ShadowToast.getLatestToast());
    }

    @Test
    public void gateLogsInByItselfAfterAnEarlierLogin() {
        FcmModule.getInstance().init(Robolectric.buildActivity(HomeActivity.class).get());
        // With a saved earlier login, opening the gate is enough: it shows 登录成功, hides its loading
        // dialog, finishes and marks the module as logged in, with no button press.
        FcmPrefUtil.saveLogin(true);
        YybFcmLoginActivity gate = gate();
        Screens.idle();
        assertEquals("登录成功", lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(gate.isFinishing());
        assertTrue(FcmModule.getInstance().isLogin());
    }

    @Test
    public void backOnTheMainScreenAsksBeforeLeaving() {
        HomeActivity home = Screens.home();
        // Back on the main screen shows DefExitAppDialog and does not finish; only its positive
        // button does.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof DefExitAppDialog);
        assertFalse(home.isFinishing());
        ((AlertDialog) exit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void loginTipDialogShowsOnePanelAtATime() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        EmptyFcmImpl fcm = new EmptyFcmImpl();
        // Shown directly from EmptyFcmImpl, the tip opens with its content panel visible and its
        // tip panel INVISIBLE, which keeps that panel's space in the layout.
        fcm.showLoginTipDialog(home, true);
        Dialog tip = ShadowDialog.getLatestDialog();
        View content = tip.findViewById(R.id.contentLayout);
        View tipPanel = tip.findViewById(R.id.tipLayout);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.INVISIBLE, tipPanel.getVisibility());
        // Back does not close the tip dialog; only hideLoginTipDialog does.
        tip.onBackPressed();
        assertTrue(tip.isShowing());

        // The login button swaps the two panels, hiding the content and showing the tip.
        tip.findViewById(R.id.loginButton).performClick();
        assertEquals(View.INVISIBLE, content.getVisibility());
        assertEquals(View.VISIBLE, tipPanel.getVisibility());
        fcm.hideLoginTipDialog();
        assertFalse(tip.isShowing());

        // shown again from another screen, the tip reports its login there
        List<Activity> logins = new ArrayList<>();
        // The override records each activity that onClickLogin receives.
        EmptyFcmImpl reporting = new EmptyFcmImpl() {
            @Override
            public void onClickLogin(Activity activity) {
                logins.add(activity);
            }
        };
        reporting.showLoginTipDialog(home, true);
        HomeActivity next = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // After being shown on home and then on next, the tip's login button reports only next, so
        // it reports the activity from its latest showing.
        reporting.showLoginTipDialog(next, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.loginButton).performClick();
        assertEquals(List.of(next), logins);
    }
}

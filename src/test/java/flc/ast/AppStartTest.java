/*
 * Checks that the manifest's launcher entry for the app resolves to HomeActivity alone, then walks
 * the start through Screens.home and asserts consent, toast and login state. It saves a PNG of the
 * main screen, then clicks each of the four tabs and checks that the tab is selected, that the
 * visible page reports the matching type and that the page holds its own view.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.fcm.base.FcmModule;
import com.valtaza.fcm.base.FcmPrefUtil;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import gzjm.ssbj.glly.R;

/**
 * The start: the launcher of the manifest asks for privacy consent, passes the sign-in gate and
 * opens the main screen, whose tabs switch pages. Also the README's start command, which writes
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenWithFourTabs() throws Exception {
        // The intent is limited to the app's own package, so only its launcher entries are
        // counted.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        assertEquals(HomeActivity.class.getName(), launchers.get(0).activityInfo.name);

        // through the privacy consent and the guest login at the sign-in gate
        Activity activity = Screens.home();
        assertTrue(FcmPrefUtil.isAgreePrivacy());
        assertEquals("登录成功", Screens.toast());
        assertTrue(FcmModule.getInstance().isLogin());
        // Null means nothing else was started after the login, so the main screen stays in front.
        assertNull(Screens.started(activity));
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode gives real pixels, so drawing the decor view into an ARGB_8888
        // bitmap yields an actual picture of the screen.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        android.view.ViewGroup tabs = activity.findViewById(R.id.tabBar);
        assertEquals(4, tabs.getChildCount());
        // a view that only each page's layout holds
        int[] pages = {R.id.banner, R.id.materialTitle1, R.id.slImg, R.id.tvCollectCount};
        for (int i = 0; i < 4; i++) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tabs.getChildAt(i).isSelected());
            List<Fragment> shown = ((HomeActivity) activity).getSupportFragmentManager().getFragments();
            Fragment visible = null;
            for (Fragment f : shown) {
                if (f.isVisible()) visible = f;
            }
            // Page types run from 1 to 4 in tab order, so tab i shows type i + 1; if several
            // fragments are visible, the last in the list is checked.
            assertEquals(i + 1, ((stark.common.basic.base.BaseNoModelFragment<?>) visible).getPageType());
            assertNotNull(visible.getView().findViewById(pages[i]));
        }
    }
}

package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import gzjm.ssbj.glly.R;

/**
 * The start: the launcher of the manifest opens the main screen, whose tabs switch pages. Also
 * the README's start command, which writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenWithFourTabs() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);

        Activity activity = Robolectric.buildActivity(launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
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
            assertEquals(i + 1, ((stark.common.basic.base.BaseNoModelFragment<?>) visible).getPageType());
            assertNotNull(visible.getView().findViewById(pages[i]));
        }
    }
}

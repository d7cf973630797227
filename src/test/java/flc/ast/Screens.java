package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.fcm.yyb.YybFcmLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import gzjm.ssbj.glly.R;

/**
 * Drives the app the way a user does: from the launcher, through taps.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs what the main thread has queued, such as the resource server's answers. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What Android does at process start and Robolectric leaves out: it creates the providers
     * that the manifest declares.
     */
    public static void startProcess() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the app as a new user does: agrees to the privacy terms, which opens the main screen
     * anew, and logs in as a guest at the sign-in gate. Returns the main screen.
     */
    public static HomeActivity home() {
        // a new install: FcmPrefUtil keeps its preferences for the whole test run
        SPUtils.getInstance("fcm").clear();
        startProcess();
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, started(first)).setup().get();
        idle();
        YybFcmLoginActivity gate = Robolectric.buildActivity(YybFcmLoginActivity.class, started(activity)).setup().get();
        gate.findViewById(R.id.loginButton).performClick();
        idle();
        return activity;
    }

    /** Opens tab 0 to 3 and returns its page. */
    public static Fragment tab(HomeActivity activity, int index) {
        ViewGroup tabs = activity.findViewById(R.id.tabBar);
        tabs.getChildAt(index).performClick();
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        throw new AssertionError("no page shown");
    }

    public static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the latest toast, which utilcode shows in a view of its own. */
    public static String toast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null
                : ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Fills the blanks of a board so that it is solved; false when it can't be. */
    public static boolean solve(int[][] b) {
        for (int i = 0; i < 81; i++) {
            int x = i / 9, y = i % 9;
            if (b[x][y] != 0) continue;
            for (int d = 1; d <= 9; d++) {
                if (fits(b, x, y, d)) {
                    b[x][y] = d;
                    if (solve(b)) return true;
                }
            }
            b[x][y] = 0;
            return false;
        }
        return true;
    }

    private static boolean fits(int[][] b, int x, int y, int d) {
        for (int k = 0; k < 9; k++) {
            if (b[x][k] == d || b[k][y] == d || b[x / 3 * 3 + k / 3][y / 3 * 3 + k % 3] == d) return false;
        }
        return true;
    }

    /** A touch event with the given number of fingers down. */
    public static MotionEvent fingers(int action, int count) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 60 + 120 * i;
            coords[i].y = 200;
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}

/*
 * Drives HomeMoreActivity's pull-to-refresh list for the two list kinds chosen by its static tag
 * field. The helpers set the static tag and title and build the activity. They advance the main
 * looper so posted work can run, and they fake touch drags on the refresh layout. The tests then
 * count adapter rows and check row views. The collection store's preferences are cleared before
 * each test, so items collected in one test do not carry into the next.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import app.strategy.AppStrategyStore;
import flc.ast.Screens;
import gzjm.ssbj.glly.R;
import stark.common.api.StkResServer;

@RunWith(RobolectricTestRunner.class)
public class HomeMoreActivityTest {

    @Before
    public void emptyStore() {
        AppStrategyStore.prefs.clear();
    }

    private static HomeMoreActivity open(int tag, String title) {
        // Static fields, set before the activity is built so that its setup can see these values.
        HomeMoreActivity.tag = tag;
        HomeMoreActivity.title = title;
        HomeMoreActivity activity = Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
        // Advancing the looper lets posted work, such as the first page load, run before the
        // caller checks the list.
        frames();
        return activity;
    }

    private static void frames() {
        // Runs every main-looper task that falls due within the next 100 ms of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Pulls the list by dy pixels: down to refresh, up to load more. */
    private static void pull(HomeMoreActivity activity, float dy) {
        RecyclerView list = activity.findViewById(R.id.rvMore);
        // For an upward drag, the list is first scrolled to its last row, the position from which
        // a load-more pull is made.
        if (dy < 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            frames();
        }
        View refresh = activity.findViewById(R.id.refreshItem);
        // All four events share the down time t. The moves go halfway and then the full distance:
        // with dy -300 from y 200, the finger goes to 50 and then to -100, and UP is released at
        // the final point.
        long t = SystemClock.uptimeMillis();
        float y = 200;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + dy / 2, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + dy, 0));
        frames();
    }

    @Test
    public void hotListRefreshesAndLoadsMorePages() {
        // Tag 1 with this title is the hot list: the first page is expected to hold 10 rows, and
        // the first row shows the badge view with id top.
        HomeMoreActivity activity = open(1, "热门话题");
        assertEquals("热门话题", ((TextView) activity.findViewById(R.id.titleMore)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rvMore);
        assertEquals(10, list.getAdapter().getItemCount());
        ImageView badge = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.top);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Two load-more pulls grow the list from 10 to 20 and then to 23, so the test expects a
        // partial last page of 3 rows.
        pull(activity, -300);
        assertEquals(20, list.getAdapter().getItemCount());
        pull(activity, -300);
        assertEquals(23, list.getAdapter().getItemCount());

        // A refresh is pulled from the top, so the list goes back to row 0 first; the downward
        // drag then resets the list to the first page of 10 rows.
        list.scrollToPosition(0);
        frames();
        pull(activity, 300);
        assertEquals(10, list.getAdapter().getItemCount());
        // the header shows only while a refresh runs
        assertEquals(View.GONE, ((ViewGroup) activity.findViewById(R.id.refreshItem)).getChildAt(0).getVisibility());
    }

    @Test
    public void failedLoadShowsItsMessageAndEndsTheRefresh() throws Exception {
        // StkResServer's static sData is swapped by reflection for JSON with empty resources and
        // childTags, so the tag lookup fails. The saved value is put back in finally so later
        // tests see the real data.
        Field data = StkResServer.class.getDeclaredField("sData");
        data.setAccessible(true);
        Object saved = data.get(null);
        data.set(null, JsonParser.parseString("{\"resources\": {}, \"childTags\": {}}"));
        try {
            HomeMoreActivity activity = open(1, "热门话题");
            // The failure message is expected verbatim in the toast; the refresh header must be
            // hidden again and no rows added.
            assertEquals("no such tag: /api/tag/getTagResourceList/TJNedpmxsGG", Screens.toast());
            assertEquals(View.GONE, ((ViewGroup) activity.findViewById(R.id.refreshItem)).getChildAt(0).getVisibility());
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvMore)).getAdapter().getItemCount());
        } finally {
            data.set(null, saved);
        }
    }

    @Test
    public void recommendListCollectsAndGoesBack() {
        // Tag 2 is the recommend list, whose rows carry a divider view that is hidden on the last
        // row.
        HomeMoreActivity activity = open(2, "推荐攻略");
        RecyclerView list = activity.findViewById(R.id.rvMore);
        assertEquals(10, list.getAdapter().getItemCount());
        // Row 9 is the last of the first 10 rows, so its divider starts hidden.
        assertEquals(View.GONE, Screens.row(list, 9).findViewById(R.id.view).getVisibility());
        pull(activity, -300);
        // a divider parts the 10th and the 11th row, and the new last row has none
        assertEquals(View.VISIBLE, Screens.row(list, 9).findViewById(R.id.view).getVisibility());
        assertEquals(View.GONE, Screens.row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.view).getVisibility());
        list.scrollToPosition(0);
        frames();
        // Collecting row 1 is expected to add exactly one entry to AppStrategyStore and to leave
        // its icon selected after the rows rebind.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCollect).performClick();
        frames();
        assertEquals(1, AppStrategyStore.getCollectionList().size());
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCollect).isSelected());

        // fhHome acts as the back button, and clicking it finishes the activity.
        activity.findViewById(R.id.fhHome).performClick();
        assertTrue(activity.isFinishing());
    }
}

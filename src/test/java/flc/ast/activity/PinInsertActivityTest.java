/*
 * Plays the pin-insertion game in PinInsertActivity through JfczView, whose ringPoints,
 * stuckPoints, restPoints and running fields the tests read directly. The tests decide when the
 * ring moves by drawing frames themselves. shootWhenClear fires a pin only when no pin sits near
 * the landing angle, then gives the looper time for the shot to land. Level 1 takes five pins.
 * Clearing it raises the stored level, a collision brings up a dialog with a restart button, and
 * the toolbar buttons handle pause and level changes. Each test clears preferences first, so the
 * stored level starts at 1.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.jfcz.JfczView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.strategy.AppStrategyStore;
import flc.ast.Screens;
import gzjm.ssbj.glly.R;
import point.JfczPoint;

@RunWith(RobolectricTestRunner.class)
public class PinInsertActivityTest {

    private PinInsertActivity activity;
    private JfczView view;

    @Before
    public void open() {
        AppStrategyStore.prefs.clear();
        activity = Robolectric.buildActivity(PinInsertActivity.class).setup().get();
        view = activity.findViewById(R.id.jfczView);
    }

    private void millis(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String label() {
        return ((TextView) activity.findViewById(R.id.titleMore)).getText().toString();
    }

    private void click(int id) {
        // Advances 600 ms of looper time before each click, so earlier posted work finishes and
        // clicks are spaced apart.
        millis(600);
        activity.findViewById(id).performClick();
    }

    /** Draws frames, which turn the ring, until no pin is near the landing spot, then shoots. */
    private void shootWhenClear() {
        // Drawing needs a canvas the size of the laid-out view; its pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        List<JfczPoint> pins = new ArrayList<>();
        for (int frame = 0; frame < 1000; frame++) {
            view.draw(canvas);
            pins.clear();
            pins.addAll(view.ringPoints);
            pins.addAll(view.stuckPoints);
            boolean clear = true;
            for (JfczPoint pin : pins) {
                // Gives each pin's distance from 90 degrees in the range 0 to 180. For example,
                // degree 100 gives (10 + 540) % 360 = 190, minus 180, so 10; degree 80 gives (-10
                // + 540) % 360 = 170, minus 180, abs 10. Adding 540 turns Java's negative
                // remainders positive.
                float off = Math.abs(((pin.getDegree() - 90) % 360 + 540) % 360 - 180);
                // Any pin within 25 degrees either side of 90 blocks the shot.
                clear &= off > 25;
            }
            if (clear) {
                // The shot gets 200 ms of looper time to land before the next frame is drawn.
                view.performClick();
                millis(200);
                return;
            }
        }
        // The 1000-frame bound makes a ring that never clears fail the test instead of looping
        // forever.
        throw new AssertionError("the landing spot never cleared");
    }

    /** Puts all five pins of level 1 in; returns the success dialog. */
    private Dialog win() {
        // Depends on the cleared preferences: the activity starts at level 1 with five pins
        // waiting.
        assertEquals("第 1 关", label());
        assertEquals(5, view.restPoints.size());
        for (int i = 0; i < 5; i++) {
            shootWhenClear();
        }
        // All five pins stuck without a collision is expected to leave the success dialog as the
        // latest dialog.
        assertEquals(5, view.stuckPoints.size());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void clearingALevelAndLeavingUnlocksTheNext() {
        // homeBtn on the success dialog stores level 2 and leaves the activity.
        win().findViewById(R.id.homeBtn).performClick();
        assertEquals(2, AppStrategyStore.getZhuanLevel());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void allPinsInWinsAndNextRaisesTheStoredLevel() {
        Dialog success = win();
        // nextBtn stays in the activity: the stored level becomes 2, the label follows, and the
        // board starts with no stuck pins.
        success.findViewById(R.id.nextBtn).performClick();
        assertEquals(2, AppStrategyStore.getZhuanLevel());
        assertEquals("第 2 关", label());
        assertEquals(0, view.stuckPoints.size());
    }

    @Test
    public void collisionLosesAndRestartReplaysTheLevel() {
        // without frames the ring stands still, so the second pin lands on the first at the latest
        view.performClick();
        // Whether the first shot collides depends on where the ring stands, so a second shot is
        // made only if no dialog has appeared yet.
        millis(200);
        if (ShadowDialog.getLatestDialog() == null) {
            view.performClick();
            millis(200);
        }
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull(error.findViewById(R.id.anewBtn));
        // Restart puts all five pins back in hand and keeps the view running.
        error.findViewById(R.id.anewBtn).performClick();
        assertEquals(5, view.restPoints.size());
        assertTrue(view.running);
    }

    @Test
    public void pauseResumeAndLevelButtons() {
        // Pause stops the view and swaps the pause button for the continue text; continue swaps
        // them back.
        click(R.id.pauseBtn);
        assertFalse(view.running);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvGoOn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pauseBtn).getVisibility());
        click(R.id.tvGoOn);
        assertTrue(view.running);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pauseBtn).getVisibility());

        // At level 1 there is no previous level, and next is refused while the stored level is
        // still 1.
        click(R.id.preLevel);
        assertEquals("没有上一关了", Screens.toast());
        click(R.id.nextLevel);
        assertEquals("请先通过本关卡，才能进入下一关", Screens.toast());

        // With the stored level at 3, the level dialog lists 270 levels. Row 3, which is level 4,
        // is locked, while row 2 opens level 3.
        AppStrategyStore.setZhuanLevel(3);
        click(R.id.levelMode);
        Dialog barrier = ShadowDialog.getLatestDialog();
        RecyclerView levels = barrier.findViewById(R.id.rvBarrier);
        assertEquals(270, levels.getAdapter().getItemCount());
        Screens.row(levels, 3).performClick();
        assertEquals("该关卡暂未解锁", Screens.toast());
        Screens.row(levels, 2).performClick();
        assertEquals("第 3 关", label());
        // preLevel and nextLevel step one level within the unlocked range, from 3 to 2 and back to
        // 3.
        click(R.id.preLevel);
        assertEquals("第 2 关", label());
        click(R.id.nextLevel);
        assertEquals("第 3 关", label());
    }
}

/*
 * Plays the bomb-sweeping game in SweepGameActivity, whose static sweepLevel sets the board size,
 * difficulty label and countdown before the activity is built. The CrazyBombView board exposes its
 * adapter's dataBeans, so tests know where the bombs lie and tap covers through Screens.row. The
 * countdown runs on the main looper, which the tests advance in whole seconds. Results come back
 * as the latest dialog. The tests cover the win, the loss, the time-out, and a pixel check that
 * covered boxes look alike.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import flc.ast.Screens;
import flc.ast.view.CrazyBombView;
import gzjm.ssbj.glly.R;

@RunWith(RobolectricTestRunner.class)
public class SweepGameActivityTest {

    private static SweepGameActivity open(int level) {
        // Static, so it must be set before each build.
        SweepGameActivity.sweepLevel = level;
        return Robolectric.buildActivity(SweepGameActivity.class).setup().get();
    }

    private static void seconds(int s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    private static String text(SweepGameActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps every box that holds a bomb, or every one that does not. */
    private static void tapBoxes(CrazyBombView board, boolean bombs) {
        // Recycler row i matches dataBeans entry i, so that bean's hasBomb decides whether its
        // cover is tapped.
        for (int i = 0; i < board.dataAdapter.getItemCount(); i++) {
            if (board.dataAdapter.dataBeans.get(i).hasBomb == bombs) {
                Screens.row(board.recyclerView, i).findViewById(R.id.ivCover).performClick();
            }
        }
    }

    @Test
    public void hardBoardWinsWhenEverySafeBoxIsOpen() {
        SweepGameActivity activity = open(3);
        CrazyBombView board = activity.findViewById(R.id.cbvView);
        // Level 3 is an 80-box board on 8 columns, so 10 rows, with a 30-second countdown.
        assertEquals(80, board.getTotalCount());
        assertEquals(8, ((GridLayoutManager) board.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("困难", text(activity, R.id.sweepLevel));
        assertEquals("00:30", text(activity, R.id.tvTime));
        // Four looper seconds tick the display from 00:30 to 00:26.
        seconds(4);
        assertEquals("00:26", text(activity, R.id.tvTime));

        // Opening every safe box wins, and the dialog shows the 4 seconds used rather than the
        // time left.
        tapBoxes(board, false);
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("用时：00:04", ((TextView) success.findViewById(R.id.tvTime)).getText().toString());
        success.findViewById(R.id.newBtn).performClick();
        // newBtn moves to board 2 of the same difficulty; after one second its clock reads 00:29,
        // so the timer restarted at 30.
        seconds(1);
        assertEquals("第2关", text(activity, R.id.titleMore));
        assertEquals("00:29", text(activity, R.id.tvTime));
    }

    @Test
    public void hittingEveryBombLosesAndAgainDealsANewBoard() {
        SweepGameActivity activity = open(2);
        CrazyBombView board = activity.findViewById(R.id.cbvView);
        // Level 2 has 48 boxes.
        assertEquals(48, board.getTotalCount());
        // Tapping every bomb ends the game, and this loss dialog hides its time row, unlike the
        // time-out loss below.
        tapBoxes(board, true);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, error.findViewById(R.id.tvTime).getVisibility());
        // anewBtn deals a new board, so no bean is left selected.
        error.findViewById(R.id.anewBtn).performClick();
        Screens.idle();
        for (CrazyBombView.DataBean bean : board.dataAdapter.dataBeans) {
            assertEquals(false, bean.isSelected());
        }
    }

    @Test
    public void timeRunningOutLoses() {
        SweepGameActivity activity = open(1);
        assertEquals("00:40", text(activity, R.id.tvTime));
        // Level 1 starts at 40 seconds. Letting all 40 run out brings up the loss dialog with its
        // time row visible, and homeBtn then finishes the activity.
        seconds(40);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, error.findViewById(R.id.tvTime).getVisibility());
        error.findViewById(R.id.homeBtn).performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCoveredBoxLooksTheSameWhateverLiesUnder() {
        for (int level = 1; level <= 3; level++) {
            CrazyBombView board = open(level).findViewById(R.id.cbvView);
            Bitmap[] covered = new Bitmap[2];
            for (int i = 0; i < board.dataAdapter.getItemCount(); i++) {
                View box = Screens.row(board.recyclerView, i);
                Bitmap picture = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
                box.draw(new Canvas(picture));
                // Index 0 keeps the last bomb box drawn and index 1 the last safe one. Each level
                // must have both kinds, or sameAs would be called with null.
                covered[board.dataAdapter.dataBeans.get(i).hasBomb ? 0 : 1] = picture;
            }
            assertTrue("level " + level, covered[0].sameAs(covered[1]));
        }
    }
}

/*
 * Plays a full puzzle in SudokuActivity through ShuDuView, whose offsetX, cellSize, fixedNumbers
 * and getNumber grid the test reads. enter turns a cell position into a tap at that cell's centre
 * and then presses a key in the rvNum list. check waits and presses btn2, whose toast and drawable
 * report the result. The test solves a copy of the grid with Screens.solve to know every right
 * digit. It then moves the board from unfinished to wrong to solved, and on to the next puzzle.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.shudu.ShuDuView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import flc.ast.Screens;
import gzjm.ssbj.glly.R;

@RunWith(RobolectricTestRunner.class)
public class SudokuActivityTest {

    /** Taps cell [x][y] of the board, then key d of the keypad. */
    private static void enter(SudokuActivity activity, int x, int y, int d) {
        ShuDuView view = activity.findViewById(R.id.shuDuView);
        // Cell x is a column measured from offsetX, and cell y is a row measured from the top. For
        // example, with cellSize 100 and offsetX 20, cell [2][3] is tapped at (270, 350).
        float px = view.offsetX + (x + 0.5f) * view.cellSize;
        float py = (y + 0.5f) * view.cellSize;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        RecyclerView keys = activity.findViewById(R.id.rvNum);
        // The keypad is taken to list digits 1 to 9 in order, so digit d maps to row d - 1.
        Screens.row(keys, d - 1).performClick();
    }

    private static void check(SudokuActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(R.id.btn2).performClick();
    }

    private static int btn2Image(SudokuActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.btn2)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void puzzleIsCheckedAndSolvedIntoTheNextOne() {
        // levelNum 2 selects medium difficulty, which is expected to start at puzzle 1 with 45
        // givens.
        SudokuActivity.levelNum = 2;
        SudokuActivity activity = Robolectric.buildActivity(SudokuActivity.class).setup().get();
        ShuDuView view = activity.findViewById(R.id.shuDuView);
        assertEquals("中等", ((TextView) activity.findViewById(R.id.sudoLevel)).getText().toString());
        assertEquals("第1关", ((TextView) activity.findViewById(R.id.titleMore)).getText().toString());
        int givens = 0;
        int[][] solution = new int[9][9];
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                solution[x][y] = view.getNumber()[x][y];
                givens += solution[x][y] != 0 ? 1 : 0;
            }
        }
        assertEquals(45, givens);
        // solve is expected to fill the copy in place, since the later entries read the right
        // digits from it.
        assertTrue(Screens.solve(solution));

        // Checking a board with blanks gives the incomplete toast and the awancheng image on btn2.
        check(activity);
        assertEquals(activity.getString(R.string.game_uncomplete_tip), Screens.toast());
        assertEquals(R.drawable.awancheng, btn2Image(activity));

        // The last blank found is kept for the clearing step below.
        int blankX = -1, blankY = -1;
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                if (view.getNumber()[x][y] == 0) {
                    blankX = x;
                    blankY = y;
                    // a wrong digit first: the one of the next cell in the row
                    enter(activity, x, y, solution[x][y] % 9 + 1);
                }
            }
        }
        // A full but wrong board gives the error toast and the atianwanxg image.
        check(activity);
        assertEquals(activity.getString(R.string.game_you_answer_err), Screens.toast());
        assertEquals(R.drawable.atianwanxg, btn2Image(activity));

        // clear one cell with the clear key, then put every right digit in
        enter(activity, blankX, blankY, 1);
        // After the wait, btn1 is expected to empty the selected cell, leaving 0 in the grid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(R.id.btn1).performClick();
        assertEquals(0, view.getNumber()[blankX][blankY]);
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                // Only cells that were not given (fixedNumbers 0) are entered, which also
                // overwrites the earlier wrong digits.
                if (view.fixedNumbers[x][y] == 0) enter(activity, x, y, solution[x][y]);
            }
        }
        check(activity);
        Dialog success = ShadowDialog.getLatestDialog();
        // nextBtn loads puzzle 2 of the same difficulty, expected to have 36 blanks, i.e. 45
        // givens again.
        success.findViewById(R.id.nextBtn).performClick();
        assertEquals("第2关", ((TextView) activity.findViewById(R.id.titleMore)).getText().toString());
        int blanks = 0;
        for (int[] column : view.getNumber()) {
            for (int n : column) blanks += n == 0 ? 1 : 0;
        }
        assertEquals(36, blanks);
    }
}

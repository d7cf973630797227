/*
 * Opens the game tab (index 2) through Screens.home and taps each game entry. The minesweeper and
 * sudoku entries go through a level dialog: the test checks which difficulty row is shown, which
 * activity starts and the static level field set by the choice, then waits for the dialog to
 * close. The thumb and pin games start their activities directly.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.PinInsertActivity;
import flc.ast.activity.SudokuActivity;
import flc.ast.activity.SweepGameActivity;
import flc.ast.activity.ThumbGameActivity;
import gzjm.ssbj.glly.R;

@RunWith(RobolectricTestRunner.class)
public class GameTabTest {

    /**
     * Runs the main looper every 100 ms and returns as soon as the dialog is closed; after 10 s it
     * gives up and leaves the following assertFalse to fail.
     */
    private static void waitForDialogToClose(Dialog dialog) throws InterruptedException {
        // the level dialog closes from a thread of its own after 2 s
        for (int waited = 0; dialog.isShowing() && waited < 10000; waited += 100) {
            Thread.sleep(100);
            Screens.idle();
        }
    }

    @Test
    public void levelDialogOpensTheGameAtTheChosenLevel() throws Exception {
        HomeActivity activity = Screens.home();
        View page = Screens.tab(activity, 2).getView();

        page.findViewById(R.id.slImg).performClick();
        Dialog sweepDialog = ShadowDialog.getLatestDialog();
        // The minesweeper dialog hides the tvDifficult row while the sudoku dialog shows it.
        assertEquals(View.GONE, sweepDialog.findViewById(R.id.tvDifficult).getVisibility());
        sweepDialog.findViewById(R.id.tvExpert).performClick();
        assertEquals(SweepGameActivity.class.getName(), Screens.started(activity).getComponent().getClassName());
        // Choosing expert sets the static level to 3 before the game opens.
        assertEquals(3, SweepGameActivity.sweepLevel);
        waitForDialogToClose(sweepDialog);
        assertFalse(sweepDialog.isShowing());

        page.findViewById(R.id.sdImg).performClick();
        Dialog sudokuDialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sudokuDialog.findViewById(R.id.tvDifficult).getVisibility());
        sudokuDialog.findViewById(R.id.tvEasy).performClick();
        assertEquals(SudokuActivity.class.getName(), Screens.started(activity).getComponent().getClassName());
        // The cast unboxes levelNum so the numeric assertEquals compares the values.
        assertEquals(1, (int) SudokuActivity.levelNum);
        waitForDialogToClose(sudokuDialog);
        assertFalse(sudokuDialog.isShowing());

        // These two entries start their games without a dialog.
        page.findViewById(R.id.zpImg).performClick();
        assertEquals(ThumbGameActivity.class.getName(), Screens.started(activity).getComponent().getClassName());
        page.findViewById(R.id.czImg).performClick();
        assertEquals(PinInsertActivity.class.getName(), Screens.started(activity).getComponent().getClassName());
    }
}

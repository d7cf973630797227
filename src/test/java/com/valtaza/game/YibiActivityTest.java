/*
 * Robolectric tests of the one-stroke puzzle screen. Each test opens YibiActivity with its "yibi"
 * preferences cleared, picks a level from the paged level list, traces a road by tapping board
 * cells, then checks the pass dialog, the saved progress and which levels are open. The helpers
 * must run in order: board() lays the grid out so each cell has a real position, and draw then
 * taps at those positions. Saved progress is read back through YibiPrefUtil.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
public class YibiActivityTest {

    private YibiActivity activity;

    @Before
    public void open() {
        // Preferences outlive a single test, so they are cleared before the activity is built;
        // otherwise progress saved by an earlier test would already open later levels.
        SPUtils.getInstance("yibi").clear();
        activity = Robolectric.buildActivity(YibiActivity.class).setup().get();
        Screens.idle();
    }

    /**
     * Returns the first fragment of the given type that is visible, or null, so callers can use it
     * both to find a page and to assert that it is gone.
     */
    private Fragment shown(Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return f;
        }
        return null;
    }

    /** The level numbers of the page on show. */
    private RecyclerView levels() {
        Fragment container = shown(YibiLevelContainerFragment.class);
        // ViewPager2 keeps neighbouring pages alive as child fragments, and only the resumed one
        // is the page on screen.
        for (Fragment page : container.getChildFragmentManager().getFragments()) {
            if (page.isResumed()) return Screens.list(page.getView(), R.id.b);
        }
        throw new AssertionError("no page");
    }

    /** Draws the road on the board cell by cell, from its start. */
    private static void draw(YibiGridView board, YibiRoad road) {
        List<Integer> cells = road.getRoadList();
        // The loop starts at the second cell of the road, so the first cell is never tapped; the
        // later cells are tapped in road order.
        for (int i = 1; i < cells.size(); i++) {
            View cell = board.getChildAt(cells.get(i));
            // Taps the centre of the cell: a cell with left 100 and width 80 is tapped at x 140.
            GameScreensTest.tap(board, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f);
        }
    }

    private YibiGridView board() {
        YibiGridView board = shown(YibiPlayFragment.class).getView().findViewById(R.id.b);
        Screens.idle();
        // The width is exact at the layout width and the height may grow up to 2000; without this
        // measure and layout, every cell would report left, top and size 0, and all taps would
        // land on one point.
        board.measure(View.MeasureSpec.makeMeasureSpec(board.getLayoutParams().width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        board.layout(0, 0, board.getMeasuredWidth(), board.getMeasuredHeight());
        return board;
    }

    @Test
    public void levelsUnlockInTurnAndAPassIsKept() {
        ViewPager2 pages = shown(YibiLevelContainerFragment.class).getView().findViewById(R.id.c);
        assertEquals(YibiRoadProvider.getRoadValuesList().size(), pages.getAdapter().getItemCount());
        RecyclerView levels = levels();
        assertEquals(10, levels.getAdapter().getItemCount());
        // A selected R.id.H marks an open level, and on a fresh store only the first is open.
        assertTrue(Screens.row(levels, 0).findViewById(R.id.H).isSelected());
        assertFalse(Screens.row(levels, 1).findViewById(R.id.H).isSelected());
        Screens.row(levels, 1).performClick();
        assertEquals("请先通过前面的关卡", Screens.toast());

        List<YibiRoad> page = YibiRoadProvider.getRoadValuesList().get(0);
        Screens.row(levels, 0).performClick();
        Screens.idle();
        assertNotNull(shown(YibiPlayFragment.class));
        assertEquals(null, shown(YibiLevelContainerFragment.class));
        YibiGridView board = board();
        assertEquals(page.get(0).getRows() * page.get(0).getColumns(), board.getChildCount());
        draw(board, page.get(0));
        Dialog passed = ShadowDialog.getLatestDialog();
        assertTrue(passed.isShowing());
        // The stored count of passed roads on page 0 goes from 0 to 1 after the first road.
        assertEquals(1, YibiPrefUtil.getPassedPosInLevel(0));

        // next: the second road on the same board
        passed.findViewById(R.id.c).performClick();
        // The dialog's R.id.c loads the next road into the same board without going back to the
        // list.
        assertSame(page.get(1), board.road);
        draw(board(), page.get(1));
        assertEquals(2, YibiPrefUtil.getPassedPosInLevel(0));

        // exit goes back to the levels, where the third one is open now
        ShadowDialog.getLatestDialog().findViewById(R.id.b).performClick();
        Screens.idle();
        assertNotNull(shown(YibiLevelContainerFragment.class));
        assertTrue(Screens.row(levels(), 2).findViewById(R.id.H).isSelected());

        // replaying the first level keeps the progress
        Screens.row(levels(), 0).performClick();
        Screens.idle();
        draw(board(), page.get(0));
        // Passing the first level again leaves the count at 2 rather than setting it back to 1.
        assertEquals(2, YibiPrefUtil.getPassedPosInLevel(0));
    }

    @Test
    public void lastLevelHasNoNext() {
        List<YibiRoad> page = YibiRoadProvider.getRoadValuesList().get(0);
        // Marking every road before the last as passed opens the last level, so its row accepts
        // the click.
        YibiPrefUtil.savePassedPosInLevel(0, page.size() - 1);
        Screens.row(levels(), page.size() - 1).performClick();
        Screens.idle();
        YibiGridView board = board();
        draw(board, page.get(page.size() - 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.c).performClick();
        assertEquals("已经是最后一关了", Screens.toast());
        // After the refused next, the board still holds the last road.
        assertSame(page.get(page.size() - 1), board.road);
    }
}

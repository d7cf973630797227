/*
 * Starts each game of the game module inside GameContainerActivity, the way its own start entry
 * point does, and plays it under Robolectric. host calls GameContainerActivity.start, takes the
 * intent that Robolectric recorded on the application and builds the container from it. The tap,
 * seconds and frame helpers stand in for touches, time passing on the paused main looper and drawn
 * frames. Tests cover sudoku, crazy bomb, finger turn, turn table and find-the-different-word.
 * They share the application's queue of started intents, SPUtils preferences and the main looper
 * clock, so the order of steps inside each test matters.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.game.fdw.FindDiffWordDataProvider;
import com.valtaza.game.fdw.FindDiffWordPrefUtil;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuView;
import com.valtaza.game.view.CrazyBombView;
import com.valtaza.game.view.FingerTurnView;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.Screens;

/**
 * The game module's screens, each started through the module's own entry points.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreensTest {

    /**
     * getNextStartedActivity takes the oldest recorded intent off the shadow application's queue,
     * so each start is read once; it returns null when nothing is queued.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static GameContainerActivity open(Intent intent) {
        // setup runs create, start and resume. Screens.idle then runs the work posted to the main
        // looper, so views are ready before the test looks at them.
        GameContainerActivity activity = Robolectric.buildActivity(GameContainerActivity.class, intent).setup().get();
        Screens.idle();
        return activity;
    }

    /** Starts a game in the host as a caller of GameContainerActivity.start does. */
    static GameContainerActivity host(Class<? extends Fragment> game, Bundle args) {
        // Going through the static start keeps the intent's extras exactly as callers get them,
        // instead of building the intent by hand.
        GameContainerActivity.start(RuntimeEnvironment.getApplication(), game, args);
        return open(started());
    }

    static View tap(View view, float x, float y) {
        // Both events share down time t, and the up event comes 50 ms later, giving a short tap at
        // one point with meta state 0.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        return view;
    }

    static void seconds(double s) {
        // idleFor moves the paused main looper clock forward and runs every task that falls due.
        // The seconds are cut to whole milliseconds; for example, 0.1 becomes 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (s * 1000)));
    }

    /** Lays out and draws a view, which places what it shows. */
    static void frame(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw IllegalArgumentException.
        view.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** What a drawn frame does to a running view animation: moves it to the current time. */
    static void frame(Animation animation) {
        // Asking for the transformation at the current animation time steps the animation,
        // starting it on the first call and ending it once the time is past its end, which fires
        // its listener. idle then runs whatever the listener posted.
        animation.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        Screens.idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void hostShowsTheGameWithItsArgumentsAndBackCloses() {
        GameContainerActivity activity = host(ShuDuPlayFragment.class, ShuDuPlayFragment.generateArguments(ShuDuLevel.EXPERT));
        Fragment play = activity.getSupportFragmentManager().findFragmentById(R.id.fl_game_container);
        assertTrue(play instanceof ShuDuPlayFragment);
        // The level reaches the fragment under the argument key "type".
        assertEquals(ShuDuLevel.EXPERT, play.getArguments().getSerializable("type"));
        activity.findViewById(R.id.backView).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Keypad positions: 1 2 3 完成 / 4 5 6 下一关 / 7 8 9 X. */
    private static final int[] DIGIT = {-1, 0, 1, 2, 4, 5, 6, 8, 9, 10};
    /**
     * Keypad positions are counted row by row, four to a row, so 完成 is 3, 下一关 is 7 and X is 11.
     * DIGIT maps digit d to its position, for example 4 to 4 and 7 to 8, and index 0 is unused.
     */
    private static final int COMPLETE = 3;
    private static final int NEXT = 7;
    private static final int CLEAR = 11;

    private static void key(View root, int position) {
        Screens.row(Screens.list(root, R.id.rvNumBtn), position).performClick();
    }

    private static void enter(View root, int x, int y, int position) {
        ShuDuView board = root.findViewById(R.id.shuDuView);
        // Taps the center of cell (x, y). Columns are shifted by offsetX, while rows start at the
        // top with no offset; for example, with cellSize 50 and offsetX 25, column 2 is tapped at
        // 25 + 2.5 * 50 = 150.
        tap(board, board.offsetX + (x + 0.5f) * board.cellSize, (y + 0.5f) * board.cellSize);
        key(root, position);
    }

    private static int blanks(ShuDuView board) {
        int blanks = 0;
        // getNumber is indexed [x][y], and a 0 counts as an empty cell.
        for (int[] column : board.getNumber()) {
            for (int n : column) blanks += n == 0 ? 1 : 0;
        }
        return blanks;
    }

    @Test
    public void sudokuLevelOpensItsBoardAndOnlyASolveDealsTheNext() {
        GameContainerActivity levels = host(ShuDuLevelFragment.class, null);
        RecyclerView list = Screens.list(levels.findViewById(R.id.fl_game_container), R.id.rvLevel);
        assertEquals(4, list.getAdapter().getItemCount());
        // The level list has four rows, and clicking the third one starts a new container for that
        // level.
        Screens.row(list, 2).performClick();
        View root = open(started()).findViewById(R.id.fl_game_container);
        ShuDuView board = root.findViewById(R.id.shuDuView);
        assertEquals("完成", text(Screens.row(Screens.list(root, R.id.rvNumBtn), COMPLETE), R.id.I));
        // DIFFICULTY keeps 4 givens a row
        assertEquals(45, blanks(board));

        // Before the board is solved, 下一关 is refused; 完成 with cells still blank is refused with a
        // different toast.
        key(root, NEXT);
        assertEquals("请先完成本关", Screens.toast());
        key(root, COMPLETE);
        assertEquals("还有格子没有填完", Screens.toast());

        int[][] solution = new int[9][9];
        for (int x = 0; x < 9; x++) {
            // Each column is cloned, so solving the copy leaves the board's own arrays untouched.
            solution[x] = board.getNumber()[x].clone();
        }
        // The copy is solved in place; the test then reads each blank's answer from it.
        assertTrue(Screens.solve(solution));
        int wrongX = -1, wrongY = -1;
        for (int x = 0; x < 9; x++) {
            for (int y = 0; y < 9; y++) {
                if (board.fixedNumbers[x][y] == 0) {
                    // Only the first blank gets a wrong digit: solution % 9 + 1 moves it up by one
                    // and wraps 9 to 1, so 5 becomes 6 and 9 becomes 1. Every other blank gets its
                    // correct digit.
                    boolean first = wrongX < 0;
                    if (first) {
                        wrongX = x;
                        wrongY = y;
                    }
                    enter(root, x, y, DIGIT[first ? solution[x][y] % 9 + 1 : solution[x][y]]);
                }
            }
        }
        key(root, COMPLETE);
        assertEquals("答案有误，请检查标红的格子", Screens.toast());
        // Only 完成 with a wrong entry marks that cell in errorMarks.
        assertNotEquals(0, board.errorMarks[wrongX][wrongY]);

        // X empties the cell to 0 before the correct digit is entered.
        enter(root, wrongX, wrongY, CLEAR);
        assertEquals(0, board.getNumber()[wrongX][wrongY]);
        enter(root, wrongX, wrongY, DIGIT[solution[wrongX][wrongY]]);
        key(root, COMPLETE);
        // A correct board shows a dialog whose positive button is 下一关. It deals a new board with
        // 45 blanks, and that board is again unsolved, so 下一关 is refused.
        AlertDialog passed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("下一关", passed.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        passed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(45, blanks(board));
        key(root, NEXT);
        assertEquals("请先完成本关", Screens.toast());

        // measured wide, then tall: the board starts at the left edge again
        board.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
        board.measure(View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        // offsetX must be worked out again on each measure. After the wide pass has centered the
        // board, the tall pass must bring it back to 0.
        assertEquals(0, board.offsetX, 0);
        // a tap on the top edge picks no cell
        List<String> cells = new ArrayList<>();
        board.setListener(new ShuDuView.OnCellClickListener() {
            @Override
            public void onFilledCellClick(int r, int c) {
                cells.add(r + "," + c);
            }

            @Override
            public void onEmptyCellClick(int r, int c) {
                cells.add(r + "," + c);
            }
        });
        // y = 0 is the board's top edge, and the listener must receive no cell for it.
        tap(board, 10, 0);
        assertEquals(List.of(), cells);
    }

    @Test
    public void crazyBombEndsWhenEveryBombIsFoundAndItsCountIsSet() {
        View root = host(CrazyBombFragment.class, null).findViewById(R.id.fl_game_container);
        CrazyBombView board = root.findViewById(R.id.crazyBombView);
        View replay = root.findViewById(R.id.replayButton);
        // The board has 20 cells.
        assertEquals(20, board.getTotalCount());

        root.findViewById(R.id.setButton).performClick();
        PickerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.pickerView);
        // The picker lists 10 counts starting at 1.
        assertEquals(10, picker.getAdapter().getItemCount());
        assertEquals(1, picker.getAdapter().getItem(0));
        // The picker is laid out at 300x500 so it has room for the drag. Moving 200 px up by two
        // rows from the first item, value 1, selects value 3, which confirm applies as the bomb
        // count.
        picker.layout(0, 0, 300, 500);
        long t = SystemClock.uptimeMillis();
        // a drag up by two rows
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 300, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 150, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 150, 100, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        assertEquals(3, board.getBombCount());

        // Two rounds check that replay resets the board: clickedCount goes back to 0, and the
        // second round again finds exactly the bomb count.
        for (int round = 0; round < 2; round++) {
            int bombs = 0;
            for (int i = 0; i < board.getTotalCount(); i++) {
                if (board.adapter.datas.get(i).hasBomb) {
                    // The replay button stays hidden until the last bomb is found.
                    assertEquals(View.GONE, replay.getVisibility());
                    Screens.row(board.recyclerView, i).findViewById(R.id.r).performClick();
                    bombs++;
                }
            }
            assertEquals(3, bombs);
            assertEquals("炸弹全部找到了，游戏结束", Screens.toast());
            assertEquals(View.VISIBLE, replay.getVisibility());
            replay.performClick();
            assertEquals(0, board.clickedCount);
            // The button is hidden by hand so that the second round starts with replay GONE again.
            replay.setVisibility(View.GONE);
        }
    }

    @Test
    public void fingerTurnCountsDownPicksAFingerAndReplays() {
        View root = host(FingerTurnFragment.class, null).findViewById(R.id.fl_game_container);
        View view = root.findViewById(R.id.fingerTurnView);
        View replay = root.findViewById(R.id.replayView);
        // ACTION_POINTER_DOWN is 5, and pointer index 1 goes into the bits from
        // ACTION_POINTER_INDEX_SHIFT, which is 8, giving 5 | 256 = 261 for a second finger going
        // down.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(Screens.fingers(MotionEvent.ACTION_DOWN, 1));
        view.dispatchTouchEvent(Screens.fingers(second, 2));
        // Once two fingers are down the countdown shows 3. After 3 more seconds it reads 时间到！.
        // After 20 more the tip is hidden and replay is shown; replay restores the waiting prompt.
        seconds(0.1);
        assertEquals("3", text(root, R.id.tvTip));
        seconds(3);
        assertEquals("时间到！", text(root, R.id.tvTip));
        seconds(20);
        assertEquals(View.GONE, root.findViewById(R.id.tvTip).getVisibility());
        assertEquals(View.VISIBLE, replay.getVisibility());

        replay.performClick();
        assertEquals(View.GONE, replay.getVisibility());
        assertEquals("请两位以上玩家把手指按在屏幕上", text(root, R.id.tvTip));

        // a reset while a finger is being picked stops it
        FingerTurnView turn = new FingerTurnView(view.getContext(), null);
        turn.addFinger(60, 200, 0);
        turn.addFinger(180, 200, 1);
        turn.start();
        turn.reset();
        seconds(1);
        assertFalse(turn.running);

        // leaving during the countdown starts no game
        view.dispatchTouchEvent(Screens.fingers(MotionEvent.ACTION_DOWN, 1));
        view.dispatchTouchEvent(Screens.fingers(second, 2));
        // The view's context is the host activity, and commitNow removes the game fragment at
        // once, mid-countdown. Five seconds later no finger may be marked finished.
        GameContainerActivity host = (GameContainerActivity) view.getContext();
        host.getSupportFragmentManager().beginTransaction()
                .remove(host.getSupportFragmentManager().findFragmentById(R.id.fl_game_container)).commitNow();
        seconds(5);
        for (FingerTurnView.FingerPoint finger : ((FingerTurnView) view).fingers) {
            assertFalse(finger.finished);
        }
    }

    @Test
    public void turnTableSpinsFromWhereItStopped() {
        // Every media source reports a 500 ms duration with no preparation delay, so the shadow
        // MediaPlayer can prepare and play the spin sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        View root = host(TurnTableFragment.class, null).findViewById(R.id.fl_game_container);
        com.valtaza.game.view.TurnTableView table = root.findViewById(R.id.turnTableView);
        View start = root.findViewById(R.id.startView);
        float[] stops = new float[2];
        for (int spin = 0; spin < 2; spin++) {
            // The start angle is read before each spin, so the second spin is compared with where
            // the first one stopped.
            float from = table.currentAngle;
            start.performClick();
            Animation turn = table.plateView.getAnimation();
            // The first frame starts the animation and hides the start button. Seven seconds later
            // a second frame finishes it, shows the button again and stores the stop angle.
            frame(turn);
            assertEquals(View.INVISIBLE, start.getVisibility());
            seconds(7);
            frame(turn);
            assertEquals(View.VISIBLE, start.getVisibility());
            stops[spin] = table.currentAngle;
            assertTrue(stops[spin] >= 0 && stops[spin] < 360);
            // ten turns and the stop angle, starting where the last spin ended
            Transformation end = new Transformation();
            // Long.MAX_VALUE yields the final transformation. For a rotation the matrix's first
            // value is the cosine of the angle, and whole turns leave it unchanged, so it matches
            // the stop angle modulo 360.
            turn.getTransformation(Long.MAX_VALUE, end);
            float[] m = new float[9];
            end.getMatrix().getValues(m);
            assertEquals(Math.cos(Math.toRadians(stops[spin])), m[0], 1e-3);
            assertNotEquals(from, stops[spin]);
        }
    }

    /** Taps the board all over, a cell at a time, as a player looking for the odd characters. */
    private static void tapEverywhere(View board) {
        // Taps on a 12 px grid, starting 6 px in, across the whole board. The board must have been
        // drawn by frame first so its width and height are set.
        for (int y = 6; y < board.getHeight(); y += 12) {
            for (int x = 6; x < board.getWidth(); x += 12) {
                tap(board, x, y);
            }
        }
    }

    @Test
    public void findDiffWordPassesToTheNextLevelUntilTheLast() {
        // Clearing the saved progress starts the game at level 0, whose tip asks for 天.
        SPUtils.getInstance("findDiffWord").clear();
        View root = host(FindDiffWordFragment.class, null).findViewById(R.id.fl_game_container);
        View board = root.findViewById(R.id.findDiffWordView);
        assertEquals("找出所有的「天」", text(root, R.id.tvTip));
        frame(board);
        tapEverywhere(board);
        // the common character flashes the error mark
        assertEquals(View.VISIBLE, root.findViewById(R.id.errView).getVisibility());
        // The same sweep also finds every odd character, which brings up the pass dialog.
        AlertDialog passed = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("恭喜过关！", shadowOf(passed).getMessage().toString());
        passed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // Passing saves progress as 1 and loads the next level's tip.
        assertEquals(1, FindDiffWordPrefUtil.getPass());
        assertEquals("找出所有的「曰」", text(root, R.id.tvTip));

        // Saving the last index, size - 1, opens the final level. After it is passed, the dialog's
        // button shows 已经是最后一关了 and the saved progress stays at the last index.
        FindDiffWordPrefUtil.savePass(FindDiffWordDataProvider.sDataList.size() - 1);
        root = host(FindDiffWordFragment.class, null).findViewById(R.id.fl_game_container);
        board = root.findViewById(R.id.findDiffWordView);
        frame(board);
        tapEverywhere(board);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("已经是最后一关了", Screens.toast());
        assertEquals(FindDiffWordDataProvider.sDataList.size() - 1, FindDiffWordPrefUtil.getPass());
    }
}

/*
 * Drives the finger-picking game in ThumbGameActivity with multi-touch events built by
 * Screens.fingers, reading the tip text and the view's fingers list. Two fingers start a countdown
 * that ticks once per looper second, and dropping to one finger cancels it. After the start text,
 * the tip hides and exactly one finger is expected to end up marked finished.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valtaza.game.view.FingerTurnView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.Screens;
import gzjm.ssbj.glly.R;

@RunWith(RobolectricTestRunner.class)
public class ThumbGameActivityTest {

    private static void seconds(double s) {
        // Converts fractional seconds to milliseconds, e.g. 3.1 becomes 3100, so a check can fall
        // just after a tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (s * 1000)));
    }

    @Test
    public void secondFingerCountsDownAndOneIsPicked() {
        ThumbGameActivity activity = Robolectric.buildActivity(ThumbGameActivity.class).setup().get();
        FingerTurnView view = activity.findViewById(R.id.ftvView);
        TextView tip = activity.findViewById(R.id.tvTip);
        // The pointer-down action for the pointer at index 1: ACTION_POINTER_DOWN with the index
        // packed above ACTION_POINTER_INDEX_SHIFT.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(Screens.fingers(MotionEvent.ACTION_DOWN, 1));
        view.dispatchTouchEvent(Screens.fingers(second, 2));
        seconds(0.1);
        // 0.1 s after the second finger, the countdown shows 3; one more second brings it to 2.
        assertEquals("3", tip.getText().toString());
        seconds(1);
        assertEquals("2", tip.getText().toString());

        // back to one finger: the countdown stops and the tip asks for fingers again
        view.dispatchTouchEvent(Screens.fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2));
        seconds(3);
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());

        view.dispatchTouchEvent(Screens.fingers(second, 2));
        // 3.1 seconds carries the countdown from 3 through to the start text, and the extra 0.1 s
        // passes the last tick.
        seconds(3.1);
        assertEquals(activity.getString(R.string.game_start), tip.getText().toString());
        seconds(1);
        assertEquals(View.GONE, tip.getVisibility());
        // 15 seconds is allowed for the picking to finish.
        seconds(15);
        int picked = 0;
        for (FingerTurnView.FingerPoint finger : view.fingers) {
            picked += finger.finished ? 1 : 0;
        }
        assertEquals(1, picked);
    }
}

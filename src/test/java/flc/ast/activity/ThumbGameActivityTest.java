package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valtaza.game.view.FingerTurnView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import gzjm.ssbj.glly.R;

@RunWith(RobolectricTestRunner.class)
public class ThumbGameActivityTest {

    /** A touch event with the given number of fingers down. */
    private static MotionEvent fingers(int action, int count) {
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

    private static void seconds(double s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (s * 1000)));
    }

    @Test
    public void secondFingerCountsDownAndOneIsPicked() {
        ThumbGameActivity activity = Robolectric.buildActivity(ThumbGameActivity.class).setup().get();
        FingerTurnView view = activity.findViewById(R.id.ftvView);
        TextView tip = activity.findViewById(R.id.tvTip);
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_DOWN, 1));
        view.dispatchTouchEvent(fingers(second, 2));
        seconds(0.1);
        assertEquals("3", tip.getText().toString());
        seconds(1);
        assertEquals("2", tip.getText().toString());

        // back to one finger: the countdown stops and the tip asks for fingers again
        view.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2));
        seconds(3);
        assertEquals(activity.getString(R.string.game_ready_finger_tip), tip.getText().toString());

        view.dispatchTouchEvent(fingers(second, 2));
        seconds(3.1);
        assertEquals(activity.getString(R.string.game_start), tip.getText().toString());
        seconds(1);
        assertEquals(View.GONE, tip.getVisibility());
        seconds(15);
        int picked = 0;
        for (FingerTurnView.FingerPoint finger : view.fingers) {
            picked += finger.finished ? 1 : 0;
        }
        assertEquals(1, picked);
    }
}

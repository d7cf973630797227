/*
 * Robolectric test of DiceContainer. It throws the dice, waits for the reported sum, reads each
 * die's face from the drawable resource its ImageView was created from, and checks that the shown
 * faces add up to the sum. It also checks that a locked die keeps both its face and its place, and
 * that a container too small to hold the dice apart still lands them.
 */
package com.valtaza.game.dice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valtaza.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import flc.ast.Screens;

@RunWith(RobolectricTestRunner.class)
public class DiceContainerTest {

    /**
     * A face's index in this list plus one is its value, so ic_dice_1 at index 0 counts 1.
     */
    private static final List<Integer> FACES = Arrays.asList(R.drawable.ic_dice_1, R.drawable.ic_dice_2,
            R.drawable.ic_dice_3, R.drawable.ic_dice_4, R.drawable.ic_dice_5, R.drawable.ic_dice_6);

    /** Throws and waits for the dice to land; returns the reported sum. */
    private static int roll(DiceContainer dice) throws InterruptedException {
        // -1 means no result yet, and the one-slot array lets the callback lambda write the value.
        int[] sum = {-1};
        dice.playDice(result -> sum[0] = result);
        // Polls for up to 200 × 10 ms = 2 s, running main-thread tasks between sleeps so a posted
        // result can arrive; the loop stops as soon as the sum is set.
        for (int i = 0; i < 200 && sum[0] < 0; i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        // Then advances the main looper's clock by 2 s so that delayed tasks still pending after
        // the result have run before faces are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return sum[0];
    }

    private static int face(ViewGroup die) {
        // An unknown resource gives indexOf -1 and so face 0, which would make the shown sum
        // disagree with the reported one.
        return FACES.indexOf(shadowOf(((ImageView) die.getChildAt(0)).getDrawable()).getCreatedFromResId()) + 1;
    }

    @Test
    public void rollReportsTheSumShownAndLockedDiceStay() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DiceContainer dice = new DiceContainer(activity, null);
        activity.setContentView(dice, new FrameLayout.LayoutParams(1000, 1400));
        Screens.idle();

        int sum = roll(dice);
        assertEquals(5, dice.getChildCount());
        int shown = 0;
        for (int i = 0; i < 5; i++) {
            shown += face((ViewGroup) dice.getChildAt(i));
        }
        assertEquals(shown, sum);

        // With locking allowed, a click locks the die, which the test sees as a background being
        // set.
        dice.setAllowLock(true);
        ViewGroup kept = (ViewGroup) dice.getChildAt(0);
        kept.performClick();
        assertNotNull(kept.getBackground());
        int keptFace = face(kept);
        sum = roll(dice);
        assertEquals(5, dice.getChildCount());
        assertSame(dice, kept.getParent());
        assertEquals(keptFace, face(kept));
        shown = 0;
        for (int i = 0; i < 5; i++) {
            shown += face((ViewGroup) dice.getChildAt(i));
        }
        assertEquals(shown, sum);

        // more dice than fit apart still land
        DiceContainer small = new DiceContainer(activity, null);
        // 130 × 130 leaves no room to place five dice apart; the roll must still report a sum
        // rather than the -1 left by a timeout.
        activity.setContentView(small, new FrameLayout.LayoutParams(130, 130));
        Screens.idle();
        assertNotEquals(-1, roll(small));
        assertEquals(5, small.getChildCount());
    }
}

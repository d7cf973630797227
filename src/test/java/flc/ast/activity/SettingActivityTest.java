/*
 * Checks three things about the settings toggle: it flips its selected state, a second
 * SettingActivity built afterwards reads the new state back, and the back button finishes only the
 * activity it belongs to.
 */
package flc.ast.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import gzjm.ssbj.glly.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchIsKeptAndBackCloses() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View toggle = setting.findViewById(R.id.ivSettingSwitch);
        boolean before = toggle.isSelected();
        toggle.performClick();
        assertTrue(before != toggle.isSelected());
        // A fresh instance shows the flipped state only if the flip was stored, not just drawn on
        // the first screen.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(before != again.findViewById(R.id.ivSettingSwitch).isSelected());
        setting.findViewById(R.id.ivSettingBack).performClick();
        assertTrue(setting.isFinishing());
        assertFalse(again.isFinishing());
    }
}

/*
 * Tests of the mine tab (index 3) with an empty store. The collect count reads zero, each entry
 * image starts its activity, and three entries open BaseWebviewActivity on asset pages bundled
 * with the app.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.strategy.AppStrategyStore;
import com.valtaza.more.about.DefAboutActivity;
import flc.ast.activity.MineCollectActivity;
import flc.ast.activity.SettingActivity;
import gzjm.ssbj.glly.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void emptyStore() {
        // The count comes from these preferences, so clearing them makes it start at 0.
        AppStrategyStore.prefs.clear();
    }

    @Test
    public void countAndEntries() {
        HomeActivity activity = Screens.home();
        View page = Screens.tab(activity, 3).getView();
        assertEquals("已收藏0篇攻略", ((TextView) page.findViewById(R.id.tvCollectCount)).getText().toString());

        page.findViewById(R.id.ivCollectBox).performClick();
        assertEquals(MineCollectActivity.class.getName(), Screens.started(activity).getComponent().getClassName());
        page.findViewById(R.id.ivSetting).performClick();
        assertEquals(SettingActivity.class.getName(), Screens.started(activity).getComponent().getClassName());
        page.findViewById(R.id.ivAbount).performClick();
        assertEquals(DefAboutActivity.class.getName(), Screens.started(activity).getComponent().getClassName());
        // Pages and entries pair up by index: ivOpinion opens feedback, ivHide opens privacy and
        // ivPinion opens terms.
        String[] pages = {"file:///android_asset/feedback.html", "file:///android_asset/privacy.html", "file:///android_asset/terms.html"};
        int[] entries = {R.id.ivOpinion, R.id.ivHide, R.id.ivPinion};
        for (int i = 0; i < 3; i++) {
            page.findViewById(entries[i]).performClick();
            // Each call takes the next started intent off the queue, so every click is checked
            // against its own intent.
            Intent web = Screens.started(activity);
            assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(pages[i], web.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        }
    }
}

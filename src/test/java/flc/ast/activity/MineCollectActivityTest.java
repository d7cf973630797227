/*
 * Checks that removing items on the collection screen updates the shared store and every screen
 * that shows collected state. Three items are collected from the home page's recommend list, and
 * MineCollectActivity then lists them. Removals there must show up in the mine tab's count and in
 * the home page's collect icons; both pages belong to the same HomeActivity instance. Preferences
 * are cleared first, so the count starts at zero.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.strategy.AppStrategyStore;
import flc.ast.HomeActivity;
import flc.ast.Screens;
import gzjm.ssbj.glly.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MineCollectActivityTest {

    @Before
    public void emptyStore() {
        AppStrategyStore.prefs.clear();
    }

    @Test
    public void removingUpdatesStoreMineCountAndHomeIcons() {
        // Screens.home builds the home screen. Tab 3 is the mine page and tab 0 the home page;
        // both views are kept so they can be checked after changes made on another screen.
        HomeActivity home = Screens.home();
        View mine = Screens.tab(home, 3).getView();
        View homePage = Screens.tab(home, 0).getView();
        RecyclerView recommend = Screens.list(homePage, R.id.rvRecommend);
        Screens.row(recommend, 0).findViewById(R.id.ivCollect).performClick();
        Screens.row(recommend, 1).findViewById(R.id.ivCollect).performClick();
        Screens.row(recommend, 2).findViewById(R.id.ivCollect).performClick();
        // Pending main-looper work runs before the mine page's count text, expected to report 3,
        // is read.
        Screens.idle();
        assertEquals("已收藏3篇攻略", ((TextView) mine.findViewById(R.id.tvCollectCount)).getText().toString());

        // A separate activity reading the same store, so it is expected to list the same 3 items.
        MineCollectActivity collect = Robolectric.buildActivity(MineCollectActivity.class).setup().get();
        RecyclerView list = Screens.list(collect.getWindow().getDecorView(), R.id.rvCollect);
        assertEquals(3, list.getAdapter().getItemCount());
        // removing the last row takes the divider off the row that is last now
        Screens.row(list, 2).findViewById(R.id.ivCollect).performClick();
        assertEquals(View.GONE, Screens.row(list, 1).findViewById(R.id.view).getVisibility());
        Screens.row(list, 0).findViewById(R.id.ivCollect).performClick();
        // After two removals one item is left. The toast confirms the second removal, and the
        // store and the mine count both drop to 1.
        assertEquals("取消收藏", Screens.toast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, AppStrategyStore.getCollectionList().size());
        assertEquals("已收藏1篇攻略", ((TextView) mine.findViewById(R.id.tvCollectCount)).getText().toString());
        // The home page's icons follow the store: recommend row 0 is no longer selected, while row
        // 1, still collected, stays selected.
        assertFalse(Screens.row(recommend, 0).findViewById(R.id.ivCollect).isSelected());
        assertTrue(Screens.row(recommend, 1).findViewById(R.id.ivCollect).isSelected());

        // The started intent carries the share intent as its EXTRA_INTENT, and that inner intent's
        // text must equal the remaining item's URL.
        Screens.row(list, 0).findViewById(R.id.ivShare).performClick();
        Intent share = Screens.started(collect).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppStrategyStore.getCollectionList().get(0).getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
        // Tapping the row itself is expected to open the item in BaseWebviewActivity.
        Screens.row(list, 0).performClick();
        assertEquals(BaseWebviewActivity.class.getName(), Screens.started(collect).getComponent().getClassName());
        collect.findViewById(R.id.fhHome).performClick();
        assertTrue(collect.isFinishing());
    }
}

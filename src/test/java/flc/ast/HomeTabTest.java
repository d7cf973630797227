/*
 * Tests of the home tab (index 0): the banner and its dots, the hot and recommend lists,
 * collecting a guide and the count on the mine tab, rows opening their web page and share, and the
 * two more buttons. Before each test, AppStrategyStore.prefs is cleared so collections from
 * earlier tests do not count.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.strategy.AppStrategyStore;
import flc.ast.activity.HomeMoreActivity;
import gzjm.ssbj.glly.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void emptyStore() {
        // Collections live in these preferences across tests; clearing them makes one tap give
        // exactly one collected guide.
        AppStrategyStore.prefs.clear();
    }

    @Test
    public void homeLoadsBannerHotAndRecommend() {
        HomeActivity activity = Screens.home();
        View page = Screens.tab(activity, 0).getView();
        Banner<?, ?> banner = page.findViewById(R.id.banner);
        // getRealCount counts the slides without the looping padding, so 4 slides go with 4 dots.
        assertEquals(4, banner.getRealCount());
        LinearLayout dots = page.findViewById(R.id.indicatorLayout);
        assertEquals(4, dots.getChildCount());
        // Hot shows 3 items and recommend shows 10.
        assertEquals(3, Screens.list(page, R.id.rvHot).getAdapter().getItemCount());
        assertEquals(10, Screens.list(page, R.id.rvRecommend).getAdapter().getItemCount());
    }

    @Test
    public void bannerDotFollowsThePageAndTapOpensTheSlide() {
        HomeActivity activity = Screens.home();
        View page = Screens.tab(activity, 0).getView();
        Banner<?, ?> banner = page.findViewById(R.id.banner);
        LinearLayout dots = page.findViewById(R.id.indicatorLayout);
        // the looping pager keeps one extra page in front, so item 3 is slide 2
        banner.setCurrentItem(3);
        // Advancing the looper by 1 s lets the page change reach the indicator, which swaps the
        // dot drawables.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        for (int i = 0; i < 4; i++) {
            int dot = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            // Only the dot of slide 2 uses the focused drawable.
            assertEquals(i == 2 ? R.drawable.page_focuese : R.drawable.page_unfocused, dot);
        }
        // ViewPager2's first child is its inner RecyclerView, whose holder at adapter position 3
        // is the slide selected above.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("本周焦点：跨服联赛", Screens.started(activity).getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    @Test
    public void collectTogglesStoreAndTellsMine() {
        HomeActivity activity = Screens.home();
        View page = Screens.tab(activity, 0).getView();
        RecyclerView list = Screens.list(page, R.id.rvRecommend);
        View collect = Screens.row(list, 2).findViewById(R.id.ivCollect);
        collect.performClick();
        assertEquals("收藏成功", Screens.toast());
        assertEquals(1, AppStrategyStore.getCollectionList().size());
        assertTrue(Screens.row(list, 2).findViewById(R.id.ivCollect).isSelected());

        // Opening tab 3 builds the mine page; it is checked again later without being reopened, so
        // its count must update while it is hidden.
        Fragment mine = Screens.tab(activity, 3);
        assertEquals("已收藏1篇攻略", ((TextView) mine.getView().findViewById(R.id.tvCollectCount)).getText().toString());

        // Switching back puts the home page in front again, and the list found earlier is still
        // the one on screen.
        Screens.tab(activity, 0);
        Screens.row(list, 2).findViewById(R.id.ivCollect).performClick();
        assertEquals("取消收藏", Screens.toast());
        assertEquals(0, AppStrategyStore.getCollectionList().size());
        assertFalse(Screens.row(list, 2).findViewById(R.id.ivCollect).isSelected());
        assertEquals("已收藏0篇攻略", ((TextView) mine.getView().findViewById(R.id.tvCollectCount)).getText().toString());
    }

    @Test
    public void rowsOpenTheirPageAndShare() {
        HomeActivity activity = Screens.home();
        View page = Screens.tab(activity, 0).getView();
        RecyclerView list = Screens.list(page, R.id.rvRecommend);
        Screens.row(list, 0).performClick();
        Intent web = Screens.started(activity);
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        // Row 0 opens guide 28 in the web page, and the share below sends the same address.
        assertEquals("http://res.example/guide/28.html", web.getStringExtra(BaseWebviewActivity.EXTRA_URL));

        Screens.row(list, 0).findViewById(R.id.ivShare).performClick();
        // The share is started as a chooser, so the share intent itself sits in EXTRA_INTENT.
        Intent share = Screens.started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://res.example/guide/28.html", share.getStringExtra(Intent.EXTRA_TEXT));

        Screens.row(Screens.list(page, R.id.rvHot), 1).performClick();
        assertEquals("热门话题：开荒路线", Screens.started(activity).getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    @Test
    public void moreButtonsOpenTheMoreList() {
        HomeActivity activity = Screens.home();
        View page = Screens.tab(activity, 0).getView();
        page.findViewById(R.id.imgRecommend).performClick();
        assertEquals(HomeMoreActivity.class.getName(), Screens.started(activity).getComponent().getClassName());
        // HomeMoreActivity reads static tag and title fields: recommend sets 2, and hot sets 1.
        assertEquals(2, HomeMoreActivity.tag);
        assertEquals("推荐攻略", HomeMoreActivity.title);
        page.findViewById(R.id.imgHot).performClick();
        assertEquals(1, HomeMoreActivity.tag);
        assertEquals("热门话题", HomeMoreActivity.title);
    }
}

/*
 * Tests of the material tab (index 1). It has two titles, each with its own tag list, and each tag
 * has its own cards. The test checks the highlight colours, the tags under each title, the cards
 * loaded per tag, that a title brings back the tag last chosen under it, and that a card opens its
 * web page.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import gzjm.ssbj.glly.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

@RunWith(RobolectricTestRunner.class)
public class MaterialTabTest {

    private static String tabName(RecyclerView tabs, int position) {
        // Reads the bean from the BaseQuickAdapter by position, not from the row view, so the row
        // does not need to be laid out.
        return ((StkTagResBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) tabs.getAdapter()).getItem(position)).getName();
    }

    private static String firstCard(RecyclerView cards) {
        return ((StkResBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) cards.getAdapter()).getItem(0)).getName();
    }

    @Test
    public void titlesTagsAndCards() {
        HomeActivity activity = Screens.home();
        View page = Screens.tab(activity, 1).getView();
        TextView title1 = page.findViewById(R.id.materialTitle1);
        TextView title2 = page.findViewById(R.id.materialTitle2);
        RecyclerView tabs = Screens.list(page, R.id.rvTitle);
        RecyclerView cards = Screens.list(page, R.id.rvMaterial);
        // The selected title and tag use #FB5151 and an unselected title uses #575757.
        assertEquals(Color.parseColor("#FB5151"), title1.getCurrentTextColor());
        assertEquals("战士", tabName(tabs, 0));
        assertTrue(((TextView) Screens.row(tabs, 0).findViewById(R.id.tvTab)).getCurrentTextColor() == Color.parseColor("#FB5151"));
        assertEquals(10, cards.getAdapter().getItemCount());
        assertEquals("战士素材1", firstCard(cards));

        // a tab tap reloads the cards, and the title remembers it
        Screens.row(tabs, 2).performClick();
        Screens.idle();
        assertEquals("射手素材1", firstCard(cards));
        title2.performClick();
        Screens.idle();
        assertEquals(Color.parseColor("#FB5151"), title2.getCurrentTextColor());
        assertEquals(Color.parseColor("#575757"), title1.getCurrentTextColor());
        assertEquals("武器", tabName(tabs, 0));
        assertEquals("武器素材1", firstCard(cards));
        title1.performClick();
        Screens.idle();
        // Going back to the first title shows tag 2's cards again, not those of tag 0.
        assertEquals("射手素材1", firstCard(cards));

        // Row 3 is the fourth card, so the web page gets that card's name as its title.
        Screens.row(Screens.list(page, R.id.rvMaterial), 3).performClick();
        assertEquals("射手素材4", Screens.started(activity).getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }
}

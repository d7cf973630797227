/*
 * Checks the ItemAdapter base through a minimal subclass that builds a bare TextView for each
 * holder and writes the item text into it. The test calls onCreateViewHolder and convert directly,
 * with no RecyclerView attached. It then checks that getHeaderIds returns the same mutable list on
 * each call, one per adapter instance, and that the footer list is kept apart from it.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    private static class TextItemAdapter extends ItemAdapter<String, BaseViewHolder> {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(new TextView(parent.getContext()));
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            ((TextView) holder.itemView).setText(item);
        }
    }

    @Test
    public void subclassBindsItemsAndKeepsItsOwnHeaderAndFooterIds() {
        TextItemAdapter adapter = new TextItemAdapter();
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.convert(holder, "第一关");
        assertEquals("第一关", ((TextView) holder.itemView).getText().toString());

        // Adding one id shows the list is live: the next getHeaderIds sees size 1, while the
        // footer list stays at 0.
        adapter.getHeaderIds().add(7);
        assertSame(adapter.getHeaderIds(), adapter.getHeaderIds());
        assertEquals(1, adapter.getHeaderIds().size());
        assertEquals(0, adapter.getFooterIds().size());
        assertNotSame(adapter.getHeaderIds(), new TextItemAdapter().getHeaderIds());
    }
}

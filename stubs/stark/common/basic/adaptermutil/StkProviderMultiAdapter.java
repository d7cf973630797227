/*
 * Stand-in for the maker SDK's StkProviderMultiAdapter (stark.common, not served by any registry):
 * a BRVAH provider adapter whose every row is the item type 1 that its single provider declares.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    public StkProviderMultiAdapter() {
        super(null);
    }

    /**
     * @param spanCount columns of the grid the adapter fills; each row still spans one cell
     */
    public StkProviderMultiAdapter(int spanCount) {
        this();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }
}

/*
 * Draws one indicator per page and highlights the item whose value equals currentPage;
 * setCurrentPage stores the page and rebinds every item.
 */
package com.valtaza.game.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class YbPageIndicatorAdapter extends StkProviderMultiAdapter<Integer> {

    public int currentPage = 0;

    public YbPageIndicatorAdapter() {
        super(1);
        addItemProvider(new PageIndicatorItemProvider());
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        notifyDataSetChanged();
    }

    public class PageIndicatorItemProvider extends BaseItemProvider<Integer> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.q;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Integer page) {
            // The Integer item is unboxed for the comparison, so values compare numerically; with
            // currentPage 2 and items 0 to 4, only item 2 gets drawable o.
            baseViewHolder.setImageResource(R.id.t, currentPage == page ? R.drawable.o : R.drawable.n);
        }
    }
}

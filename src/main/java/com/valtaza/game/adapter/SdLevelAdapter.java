/*
 * Lists ShuDuLevel items through one item provider, whose convert writes each level's getName()
 * into the item layout's text view.
 */
package com.valtaza.game.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.R;
import com.valtaza.game.shudu.ShuDuLevel;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SdLevelAdapter extends StkProviderMultiAdapter<ShuDuLevel> {
    public SdLevelAdapter() {
        // The 1 is the span count passed to StkProviderMultiAdapter, the same argument
        // SdNumBtnAdapter forwards as spanCount.
        super(1);
        addItemProvider(new SdLevelItemProvider());
    }

    public class SdLevelItemProvider extends BaseItemProvider<ShuDuLevel> {

        /**
         * Every item reports type 1, so each row is bound by this provider.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.o;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ShuDuLevel shuDuLevel) {
            baseViewHolder.setText(R.id.I, shuDuLevel.getName());
        }
    }
}

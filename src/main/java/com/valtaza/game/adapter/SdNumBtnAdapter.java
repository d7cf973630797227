/*
 * Binds SdNumBtnBean items into a grid whose span count the caller chooses, writing each bean's
 * name into the button layout through one item provider.
 */
package com.valtaza.game.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.R;
import com.valtaza.game.shudu.SdNumBtnBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * 数独数字按钮适配器
 */
public class SdNumBtnAdapter extends StkProviderMultiAdapter<SdNumBtnBean> {

    public SdNumBtnAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new NumBtnItemProvider());
    }

    public class NumBtnItemProvider extends BaseItemProvider<SdNumBtnBean> {

        /**
         * With a single provider, every item reports type 1, so all items share the same layout
         * and binding.
         */
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.p;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, SdNumBtnBean bean) {
            baseViewHolder.setText(R.id.I, bean.name);
        }
    }
}

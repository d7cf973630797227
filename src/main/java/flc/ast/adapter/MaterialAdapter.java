/*
 * Binds StkResBean items into material box cells, each showing the bean's name and a thumbnail
 * that Glide loads from its thumbnail URL. The constructor passes 2 to the superclass before
 * registering the single provider, which handles every item as view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzjm.ssbj.glly.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class MaterialAdapter extends StkProviderMultiAdapter<StkResBean> {

    public MaterialAdapter() {
        super(2);
        addItemProvider(new MaterialProvider());
    }

    public class MaterialProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_material_box;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResBean titleBean) {
            TextView tvText = holder.getView(R.id.ivText);
            tvText.setText(titleBean.getName());

            ImageView ivImage = holder.getView(R.id.ivImage);
            // Glide binds the request to the target view, so when a recycled cell is rebound its
            // new load replaces any earlier pending one.
            Glide.with(context).load(titleBean.getThumbUrl()).into(ivImage);
        }
    }
}

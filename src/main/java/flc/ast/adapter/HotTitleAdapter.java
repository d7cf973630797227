/*
 * Binds StkResBean items into hot-title cells that show a thumbnail Glide loads from the bean's
 * thumbnail URL, the bean's name and a view count. One provider of view type 1 handles every item.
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
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class HotTitleAdapter extends StkProviderMultiAdapter<StkResBean> {

    public HotTitleAdapter() {
        addItemProvider(new HotTitleProvider());
    }

    public class HotTitleProvider extends BaseItemProvider<StkResBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot_title;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResBean titleBean) {
            ImageView ivImage = holder.getView(R.id.ivImage);
            Glide.with(context).load(titleBean.getThumbUrl()).into(ivImage);

            TextView ivText = holder.getView(R.id.tvText);
            ivText.setText(titleBean.getName());

            // The view count does not come from the bean. A fresh number from
            // MathUtil.randomInt(1000, 50000) is drawn on each bind, so a row shows a different
            // value whenever it is rebound.
            holder.setText(R.id.ivSee, MathUtil.randomInt(1000, 50000) + "");
        }
    }
}

/*
 * Lists StkResBean recommendations with a thumbnail, a name, an indented description, the createAt
 * text before its first T, a collect marker and random view and collect counts. The collect marker
 * checks each bean against the items list set from outside, so setItems must be called before the
 * first bind.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzjm.ssbj.glly.R;

import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class MoreRecommendAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * Holds the collected beans. A row's collect marker is selected when this list contains its
     * bean.
     */
    public List<StkResBean> items;

    public void setItems(List<StkResBean> items) {
        this.items = items;
    }

    // Intentionally does nothing
    public void setPosition(int position) {}

    public MoreRecommendAdapter() {
        addItemProvider(new MoreRecommendProvider());
    }

    public class MoreRecommendProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResBean moreBean) {
            ImageView ivImage = holder.getView(R.id.ivImage);
            Glide.with(context).load(moreBean.getThumbUrl()).into(ivImage);

            TextView ivText = holder.getView(R.id.ivText);
            ivText.setText(moreBean.getName());

            TextView ivContent = holder.getView(R.id.ivContent);
            ivContent.setText("    " + moreBean.getDesc());

            int adapterPosition = holder.getBindingAdapterPosition();
            // Hide the divider below the last item
            holder.getView(R.id.view).setVisibility(holder.getBindingAdapterPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);

            TextView ivTime = holder.getView(R.id.ivTime);
            // A createAt without a T makes indexOf return -1, and substring(0, -1) then throws
            // StringIndexOutOfBoundsException.
            ivTime.setText(moreBean.getCreateAt().substring(0, moreBean.getCreateAt().indexOf("T")));

            holder.getView(R.id.ivCollect).setSelected(items.contains(moreBean));

            // Both counts are new MathUtil.randomInt(1000, 50000) values drawn on every bind. The
            // collect count carries a Chinese suffix.
            holder.setText(R.id.ivSeeCount, MathUtil.randomInt(1000, 50000) + "");
            holder.setText(R.id.ivCollectCount, MathUtil.randomInt(1000, 50000) + "人收藏");
        }
    }
}

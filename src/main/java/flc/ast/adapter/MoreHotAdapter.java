/*
 * Lists StkResBean items as a ranked hot list. Each row shows a Glide-loaded thumbnail, a name and
 * a description, and the first three binding positions carry a numbered badge image. The badge is
 * chosen from the holder's binding position at bind time, not from the bean, so reordering the
 * items moves the badges with the positions.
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

public class MoreHotAdapter extends StkProviderMultiAdapter<StkResBean> {

    public MoreHotAdapter() {
        addItemProvider(new MoreHotProvider());
    }

    public class MoreHotProvider extends BaseItemProvider<StkResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_more_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkResBean moreBean) {
            ImageView ivImage = holder.getView(R.id.ivImage);
            Glide.with(context).load(moreBean.getThumbUrl()).into(ivImage);

            TextView ivText = holder.getView(R.id.ivText);
            ivText.setText(moreBean.getName());

            TextView ivContent = holder.getView(R.id.ivContent);
            ivContent.setText(moreBean.getDesc());

            int adapterPosition = holder.getBindingAdapterPosition();
            // Holders are recycled, so a holder that last showed row 3 or later has its badge
            // hidden. It is made visible again before the position check, otherwise rows 0 to 2
            // could bind with no badge.
            holder.setGone(R.id.top, false);
            // Only the first three items get a rank badge
            if (adapterPosition == 0) {
                holder.setImageResource(R.id.top, R.drawable.atop1);
            } else if (adapterPosition == 1) {
                holder.setImageResource(R.id.top, R.drawable.atop2);
            } else if (adapterPosition == 2) {
                holder.setImageResource(R.id.top, R.drawable.atop3);
            } else {
                holder.setGone(R.id.top, true);
            }
        }
    }
}

/*
 * Shows NumBean levels as numbered cells, each styled as reached or locked against the level
 * stored in AppStrategyStore. Its one provider reads that stored level on every bind, so cells
 * restyle only when they are rebound after the level changes.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.strategy.AppStrategyStore;

import flc.ast.bean.NumBean;

import gzjm.ssbj.glly.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BarrierAdapter extends StkProviderMultiAdapter<NumBean> {

    public BarrierAdapter() {
        super(5);
        addItemProvider(new BarrierProvider());
    }

    public class BarrierProvider extends BaseItemProvider<NumBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_barrier;
        }

        @Override
        public void convert(BaseViewHolder holder, NumBean item) {
            TextView tvBg = holder.getView(R.id.ivBg);
            int adapterPosition = holder.getAdapterPosition();
            tvBg.setText(item.getNum() + " ");
            AppStrategyStore.getZhuanLevel();
            // Levels beyond the reached one are shown as locked
            if (holder.getBindingAdapterPosition() + 1 > AppStrategyStore.getZhuanLevel()) {
                tvBg.setTextColor(Color.parseColor("#FFE93A"));
                tvBg.setBackgroundResource(R.drawable.abarrier);
            } else {
                tvBg.setTextColor(Color.parseColor("#202A30"));

                tvBg.setBackgroundResource(R.drawable.ayitongg);
            }
        }
    }
}

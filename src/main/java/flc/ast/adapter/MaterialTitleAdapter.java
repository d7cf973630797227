/*
 * Renders StkTagResBean tags as tabs whose look depends on each bean's selected flag. Selection
 * state lives only in the beans, so a caller that changes which tag is selected must update the
 * beans and have the adapter rebind them before the tabs restyle.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzjm.ssbj.glly.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkTagResBean;

public class MaterialTitleAdapter extends StkProviderMultiAdapter<StkTagResBean> {

    public MaterialTitleAdapter() {
        addItemProvider(new MaterialTitleProvider());
    }

    public class MaterialTitleProvider extends BaseItemProvider<StkTagResBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_tab;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, StkTagResBean titleBean) {
            TextView tvTab = holder.getView(R.id.tvTab);
            tvTab.setText(titleBean.getName());
            // Selected tags get the shape_mateial_box background and red #FB5151 text. Unselected
            // ones get shape_mateial_start and grey #575757.
            holder.setBackgroundResource(R.id.tvTab, !titleBean.isSelected() ? R.drawable.shape_mateial_start : R.drawable.shape_mateial_box);
            tvTab.setTextColor(Color.parseColor(!titleBean.isSelected() ? "#575757" : "#FB5151"));
        }
    }
}

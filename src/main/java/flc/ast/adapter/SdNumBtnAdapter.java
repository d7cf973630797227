/*
 * Renders SduNumBean items as number buttons that show each bean's name as text. The constructor
 * passes its spn argument unchanged to the superclass and then registers the single provider,
 * which handles every item as view type 1 with the item_game_sd_num layout.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.SduNumBean;

import gzjm.ssbj.glly.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SdNumBtnAdapter extends StkProviderMultiAdapter<SduNumBean> {

    public SdNumBtnAdapter(int spn) {
        super(spn);
        addItemProvider(new SdNumBtnProvider());
    }

    public class SdNumBtnProvider extends BaseItemProvider<SduNumBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game_sd_num;
        }

        @Override
        public void convert(BaseViewHolder holder, SduNumBean item) {
            TextView tvBg = holder.getView(R.id.ivBg);
            int adapterPosition = holder.getAdapterPosition();
            tvBg.setText(item.getName());
        }
    }
}

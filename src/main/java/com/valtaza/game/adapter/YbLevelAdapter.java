/*
 * Binds the roads of one road list as numbered level cells, marking each as passed or not from the
 * progress YibiPrefUtil stores under listIdx.
 */
package com.valtaza.game.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.R;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class YbLevelAdapter extends StkProviderMultiAdapter<YibiRoad> {
    public int listIdx = 0;
    public YbLevelAdapter(int listIdx, int spanCount) {
        super(spanCount);
        addItemProvider(new YbLevelItemProvider());
        this.listIdx = listIdx;
    }

    public class YbLevelItemProvider extends BaseItemProvider<YibiRoad> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.r;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, YibiRoad road) {
            // Labels are 1-based from the adapter position, and the saved value is reread on every
            // bind; with a saved value of 2, the cells labeled 1, 2 and 3 are selected and cells
            // from 4 onward are not.
            int position = baseViewHolder.getAdapterPosition();
            TextView textView = baseViewHolder.getView(R.id.H);
            textView.setText(String.valueOf(position + 1));
            int passedPosInLevel = YibiPrefUtil.getPassedPosInLevel(listIdx);
            boolean isPassed = position <= passedPosInLevel;
            textView.setSelected(isPassed);
        }
    }
}

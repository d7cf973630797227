/*
 * Shows road lists as horizontally swiped pages, with one level-selection fragment per list from
 * YibiRoadProvider, next to a horizontal indicator list with one item per page. The page-change
 * callback pushes each selected position into the indicator adapter, which then redraws to
 * highlight that page. initView registers the callback and builds both adapters, and onDestroyView
 * removes the callback.
 */
package com.valtaza.game;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.valtaza.game.adapter.YbPageIndicatorAdapter;
import com.valtaza.game.databinding.FragmentGameYbLevelContainerBinding;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class YibiLevelContainerFragment extends BaseNoModelFragment<FragmentGameYbLevelContainerBinding> {

    /**
     * Returns 0 to n-1, where n is the number of road lists, so indicator item values equal page
     * positions; with 3 lists it yields [0, 1, 2].
     */
    private List<Integer> loadPages() {
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < YibiRoadProvider.getRoadValuesList().size(); i++) {
            list.add(i);
        }
        return list;
    }

    private YbPageIndicatorAdapter mIndicatorAdapter;
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // The callback is registered before initView creates the indicator adapter, so a
            // selection that arrives earlier is ignored.
            if (mIndicatorAdapter != null) {
                mIndicatorAdapter.setCurrentPage(position);
            }
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.c.registerOnPageChangeCallback(onPageChangeCallback);
        mDataBinding.c.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page position doubles as the index into the provider's road lists, matching
                // the count returned by getItemCount below.
                return YibiSelLevelFragment.newInstance(YibiRoadProvider.getRoadValuesList().get(position));
            }

            @Override
            public int getItemCount() {
                return YibiRoadProvider.getRoadValuesList().size();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.b.setLayoutManager(linearLayoutManager);
        mIndicatorAdapter = new YbPageIndicatorAdapter();
        mIndicatorAdapter.setNewInstance(loadPages());
        mDataBinding.b.setAdapter(mIndicatorAdapter);
    }

    @Override
    public int onCreate() {
        return R.layout.k;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the callback so the destroyed view no longer calls into this fragment; the next
        // initView registers it again.
        mDataBinding.c.unregisterOnPageChangeCallback(onPageChangeCallback);
    }
}

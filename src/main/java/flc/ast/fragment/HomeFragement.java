/*
 * Builds the home page from three remote tag lists, each fetched through StkResApi with its own
 * tag id: a banner with its own dot indicator, a horizontal hot-topic row and a recommendation
 * list. Each failed request shows a toast. mStkResBeanList holds the stored collection: it first
 * fills the recommendation list, the collect button toggles it and saves it back, and a broadcast
 * reloads it. Taps open a resource in a web view, share its link, or open the more page with a
 * title and tag set in static fields. The banner plays from onStart to onStop and is destroyed in
 * onDestroy.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import callback.ResultCallback;

import flc.ast.activity.HomeMoreActivity;
import flc.ast.adapter.HotTitleAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import gzjm.ssbj.glly.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

import app.strategy.AppStrategyStore;

public class HomeFragement extends BaseNoModelFragment<FragmentHomeBinding> {
    private HotTitleAdapter hotTitleAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * Collected resources: filled from AppStrategyStore in initView, refilled by the receiver,
     * edited by the collect button and then written back to the store.
     */
    private List<StkResBean> mStkResBeanList;

    // Reloads the stored collection list when it changes elsewhere
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            {
                // Clearing before refilling makes the list match the store; a null or empty store
                // leaves it empty. The same list object is kept and handed back to the adapter.
                mStkResBeanList.clear();
                List<StkResBean> collectionList = AppStrategyStore.getCollectionList();
                if (null != collectionList && 0 != collectionList.size()) {
                    mStkResBeanList.addAll(collectionList);
                }
                recommendAdapter.setItems(mStkResBeanList);
                recommendAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Called once from initView; on success the banner, its click handler and its indicator dots
     * are all built from the returned list.
     */
    private void getBannerData() {
        String url = "http://res.example/api/" + "tag/getTagResourceList/" + "niWPUzGfkZd";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 4), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    setBannerControl(data);
                } else ToastUtils.showShort(msg);
            }
        });
    }

    private void setBannerControl(List<StkResBean> beanList) {
        ImageView imageViews[];
        TextView textViews[];
        // The banner is tied to this fragment's lifecycle; a click opens the item at that position
        // in a web view under its name.
        mDataBinding.banner.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(beanList));
        mDataBinding.banner.setIndicator(new CircleIndicator(mContext), false);
        // 3000 ms between automatic page turns.
        mDataBinding.banner.setLoopTime(3000);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                BaseWebviewActivity.open(mContext, beanList.get(position).getUrl(), beanList.get(position).getName());
            }
        });
        // One indicator dot per banner page
        mDataBinding.indicatorLayout.removeAllViews();
        // Old dots are removed first, so a repeated call does not add a second set. Both arrays
        // match the list size.
        textViews = new TextView[beanList.size()];
        imageViews = new ImageView[beanList.size()];
        for (int i = 0; i < beanList.size(); i++) {
            imageViews[i] = new ImageView(mContext);
            textViews[i] = new TextView(mContext);
            textViews[i].setTextColor(Color.RED);
            if (i != 0) {
                imageViews[i].setImageResource(R.drawable.page_unfocused);
            } else {
                imageViews[i].setImageResource(R.drawable.page_focuese);
            }
            imageViews[i].setPadding(8, 8, 8, 8);
            mDataBinding.indicatorLayout.addView(imageViews[i]);
        }
        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < beanList.size(); i++) {
                    // Worked example: with 4 items and position 2, dot 2 gets page_focuese and
                    // dots 0, 1 and 3 get page_unfocused.
                    imageViews[i].setImageResource(i == position ? R.drawable.page_focuese : R.drawable.page_unfocused);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Fills the hot-topic row. On failure the row keeps its current items and the message is shown
     * as a toast.
     */
    private void getHotData() {
        String url = "http://res.example/api/" + "tag/getTagResourceList/" + "TJNedpmxsGG";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 3), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    hotTitleAdapter.setList(data);
                } else ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * On success setList replaces the collection items that initView gave the adapter with the
     * fetched list.
     */
    private void getRecommendData() {
        String url = "http://res.example/api/" + "tag/getTagResourceList/" + "ObXrB3oBvpv";
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                if (success) {
                    recommendAdapter.setList(data);
                } else ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.banner.destroy();
    }

    @Override
    public void initData() {
        // Only hot topics and recommendations load here; the banner request is made from initView.
        getHotData();
        getRecommendData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        // Filled before the adapter gets it, so the recommendation list shows the stored
        // collection until the network result arrives.
        mStkResBeanList = new ArrayList<>();
        List<StkResBean> collectionList = AppStrategyStore.getCollectionList();
        if (null != collectionList && 0 != collectionList.size()) {
            mStkResBeanList.addAll(collectionList);
        }
        mDataBinding.hotList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        hotTitleAdapter = new HotTitleAdapter();
        mDataBinding.hotList.setAdapter(hotTitleAdapter);
        // The fragment listens to both adapters; onItemClickCallback tells them apart by adapter
        // type.
        hotTitleAdapter.setOnItemClickListener(this);

        mDataBinding.recommendList.setLayoutManager(new LinearLayoutManager(mContext));
        recommendAdapter = new RecommendAdapter();
        recommendAdapter.setItems(mStkResBeanList);
        mDataBinding.recommendList.setAdapter(recommendAdapter);
        // The collect and share branches in onItemClickCallback check the id of the tapped view
        // against these ids.
        recommendAdapter.addChildClickViewIds(R.id.ivShare, R.id.ivCollect, R.id.ivTime, R.id.ivSee, R.id.ivSeeCount, R.id.ivCollectCount);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.setOnItemChildClickListener(this);
        getBannerData();
        mDataBinding.imgHot.setOnClickListener(this);
        mDataBinding.imgRecommend.setOnClickListener(this);

        IntentFilter intentFilter = new IntentFilter("demo.broadcast.linkScreenSuccess");
        // Registered here and unregistered in onDestroyView, so each created view registers once
        // and releases once.
        mContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        int pos =0;
        switch (v.getId()) {
            case R.id.imgHot:
                // Title and tag are static fields of HomeMoreActivity, set before it starts: tag 1
                // for hot topics, 2 for recommendations.
                HomeMoreActivity.title = "热门话题";
                pos = 1;
                break;
            case R.id.imgRecommend:
                HomeMoreActivity.title = "推荐攻略";
                pos = 2;
                break;
            default:
                // Other views return without starting anything.
                return;
        }
        HomeMoreActivity.tag = pos;
        startActivity(HomeMoreActivity.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mContext.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Automatic paging runs only between onStart and onStop.
        mDataBinding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.banner.stop();
    }



    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String url = null;
        Context context = mContext;

        if (adapter instanceof HotTitleAdapter) {
            url = hotTitleAdapter.getItem(position).getUrl();
            BaseWebviewActivity.open(context, url, hotTitleAdapter.getItem(position).getName());
        } else if (adapter instanceof RecommendAdapter) {
            StkResBean obj = recommendAdapter.getItem(position);
            int vid = view.getId();
            // Branches on the tapped view: the collect icon toggles, share sends the URL as text,
            // and any other view opens the web page.
            if (vid == R.id.ivCollect) {
                // Toggle the item in the stored collection list and notify listeners
                recommendAdapter.setPosition(2);
                String msg;
                // contains and remove rely on StkResBean equality. Example: tapping collect twice
                // on one item first adds it, then removes it, and the store ends where it began.
                if (!mStkResBeanList.contains(obj)) {
                    mStkResBeanList.add(obj);
                    msg = "收藏成功";
                } else {
                    mStkResBeanList.remove(obj);
                    msg = "取消收藏";
                }
                ToastUtils.showShort(msg);
                // The whole list is saved after each toggle. Then only this row is redrawn, and
                // the collectHomeSuccess broadcast announces the change.
                AppStrategyStore.setCollectionList(mStkResBeanList);
                recommendAdapter.notifyItemChanged(position);
                Intent intent = new Intent("demo.broadcast.collectHomeSuccess");
                mContext.sendBroadcast(intent);
            } else if (vid == R.id.ivShare){
                IntentUtil.shareText(mContext,obj.getUrl());
            } else {
                BaseWebviewActivity.open(mContext, recommendAdapter.getItem(position).getUrl(), recommendAdapter.getItem(position).getName());
            }
        }
    }
}

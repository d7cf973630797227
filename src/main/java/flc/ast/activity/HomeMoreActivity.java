/*
 * Shows a paged list of resources from one of two tag endpoints in a pull-to-refresh list, with
 * the endpoint chosen by the static tag and the heading taken from the static title. initView
 * picks the adapter for tag 1 or 2, seeds a working copy of the saved collection, and registers a
 * listener. That listener's refresh callback resets both page counters to 1, and its load-more
 * callback advances the counter for the active tag. getHot and getRecommend then fetch ten rows of
 * that page and either replace or append them. Taps open the resource in a web view, share its
 * URL, or toggle it in the collection, which is written back to AppStrategyStore and announced by
 * broadcast.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.ResultCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreHotAdapter;
import flc.ast.adapter.MoreRecommendAdapter;
import flc.ast.databinding.ActivityHomeMoreBinding;

import gzjm.ssbj.glly.R;

import java.util.ArrayList;
import java.util.List;

import app.listener.CombinedListener;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

import app.strategy.AppStrategyStore;

import ui.swipe.SwipeContainer;

public class HomeMoreActivity extends BaseAc<ActivityHomeMoreBinding> {

    private MoreHotAdapter moreHotAdapter;
    private MoreRecommendAdapter moreRecommendAdapter;
    /**
     * Working copy of the saved collection, filled in initView. Collect toggles change it and then
     * overwrite the store with the whole list, and for tag 2 it is also the adapter's first item
     * list until a page arrives.
     */
    private List<StkResBean> mStkResBeanList;
    /**
     * title and tag are static and read only in initView, so they must be set before the activity
     * starts. A tag other than 1 or 2 leaves rvMore without an adapter, and neither fetch method
     * is called.
     */
    public static String title;
    public static int tag;
    /**
     * Shared between the listener and the fetch callbacks: the listener sets or advances the
     * counter before the request, and the callback reads it to choose replace or append and steps
     * it back on a failed later page.
     */
    public static int hotPage;
    public static int recommendPage;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mStkResBeanList = new ArrayList<>();
        List<StkResBean> collectionList = AppStrategyStore.getCollectionList();
        if (collectionList != null && collectionList.size() != 0) {
            mStkResBeanList.addAll(collectionList);
        }
        // Reset here because static fields keep their values from an earlier instance of this
        // screen.
        hotPage = 0;
        recommendPage = 0;
        mDataBinding.tvTitle.setText(title);
        mDataBinding.fhHome.setOnClickListener(this);
        if (tag == 1) {
            mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext));
            moreHotAdapter = new MoreHotAdapter();
            mDataBinding.rvMore.setAdapter(moreHotAdapter);
            moreHotAdapter.setOnItemClickListener(this);
        } else if (tag == 2) {
            mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext));
            moreRecommendAdapter = new MoreRecommendAdapter();
            moreRecommendAdapter.setItems(mStkResBeanList);
            mDataBinding.rvMore.setAdapter(moreRecommendAdapter);
            // Registering these child ids makes taps on them reach the child listener with the
            // tapped child view, so onItemClickCallback can tell them apart by id.
            moreRecommendAdapter.addChildClickViewIds(R.id.ivShare, R.id.ivCollect, R.id.ivTime, R.id.ivSee, R.id.ivSeeCount, R.id.ivCollectCount);
            moreRecommendAdapter.setOnItemClickListener(this);
            moreRecommendAdapter.setOnItemChildClickListener(this);
        }

        mDataBinding.smartRefresh.autoRefresh();
        mDataBinding.smartRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.smartRefresh.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new CombinedListener() {
            // Reload from the first page
            @Override
            public void onAttached(@NonNull SwipeContainer container) {
                // Both counters are reset whatever the tag, since each instance uses only one of
                // them.
                hotPage = 1;
                recommendPage = 1;
                if (tag == 1) {
                    getHot();
                }
                if (tag == 2) {
                    getRecommend();
                }
            }

            // Load the next page
            @Override
            public void onInsetsChanged(@NonNull SwipeContainer container) {
                if (tag == 1) {
                    // Incremented before the request so the callback sees the page that was asked
                    // for: after page 1, load-more asks for page 2, and a failure brings the
                    // counter back to 1.
                    hotPage++;
                    getHot();
                }
                if (tag == 2) {
                    recommendPage++;
                    getRecommend();
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    private void getHot() {
        // createParamMap asks for page hotPage with ten rows per page.
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/TJNedpmxsGG",
            StkResApi.createParamMap(hotPage, 10), new ResultCallback<List<StkResBean>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                    // Page 1 replaces the rows and later pages append. A failure shows the message
                    // but still ends with the same page-dependent call, so success and failure
                    // finish a load the same way; a failed later page steps the counter back.
                    if (success) {
                        if (hotPage == 1) {
                            moreHotAdapter.setList(data);
                            mDataBinding.smartRefresh.finishRefresh();
                        } else {
                            moreHotAdapter.addData(data);
                            mDataBinding.smartRefresh.finishLoadMore();
                        }
                    } else {
                        ToastUtils.showShort(msg);
                        if (hotPage == 1) {
                            mDataBinding.smartRefresh.finishRefresh();
                        } else {
                            // the failed page is asked for again on the next load-more
                            hotPage--;
                            mDataBinding.smartRefresh.finishLoadMore();
                        }
                    }
                }
            });
    }

    private void getRecommend() {
        // Same paging as getHot but against the second endpoint, with one extra redraw when a
        // later page is appended.
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/ObXrB3oBvpv",
            StkResApi.createParamMap(recommendPage, 10), new ResultCallback<List<StkResBean>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                    if (success) {
                        if (recommendPage == 1) {
                            moreRecommendAdapter.setList(data);
                            mDataBinding.smartRefresh.finishRefresh();
                        } else {
                            moreRecommendAdapter.addData(data);
                            // the row that was last before gets its divider back
                            moreRecommendAdapter.notifyItemChanged(moreRecommendAdapter.getItemCount() - data.size() - 1);
                            mDataBinding.smartRefresh.finishLoadMore();
                        }
                    } else {
                        ToastUtils.showShort(msg);
                        if (recommendPage == 1) {
                            mDataBinding.smartRefresh.finishRefresh();
                        } else {
                            recommendPage--;
                            mDataBinding.smartRefresh.finishLoadMore();
                        }
                    }
                }
            });
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fhHome) {
            // fhHome is the back control registered in initView; any other click falls through to
            // BaseAc.
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Hot rows have no child ids registered, so any tap opens the item's URL in a web view,
        // with its name as the title.
        if (adapter instanceof MoreHotAdapter) {
            LogUtils.d("点击了：" + position);
            BaseWebviewActivity.open(this, moreHotAdapter.getItem(position).getUrl(), moreHotAdapter.getItem(position).getName());
        } else if (adapter instanceof MoreRecommendAdapter) {
            StkResBean moreRecommendBean = moreRecommendAdapter.getItem(position);
            boolean isCollect = false;
            // Branches on the tapped view: the registered child ids either act or do nothing, and
            // any other view, such as the row itself, opens the web page.
            switch (view.getId()) {
                case R.id.ivShare:
                    IntentUtil.shareText(mContext, moreRecommendBean.getUrl());
                    break;
                case R.id.ivCollect:
                    moreRecommendAdapter.setPosition(2);
                    // Membership uses List.contains and remove, so a row counts as collected when
                    // an equal StkResBean is already in the working list; tapping it again removes
                    // that entry.
                    if (mStkResBeanList.contains(moreRecommendBean)) {
                        mStkResBeanList.remove(moreRecommendBean);
                    } else {
                        isCollect = true;
                        mStkResBeanList.add(moreRecommendBean);
                    }
                    ToastUtils.showShort(isCollect ? "收藏成功" : "取消收藏");
                    // The store is saved before the row redraw and the broadcast, so anything that
                    // reads it afterwards sees the toggle.
                    AppStrategyStore.setCollectionList(mStkResBeanList);
                    moreRecommendAdapter.notifyItemChanged(position);
                    // Home and Mine reread the store on this action.
                    sendBroadcast(new Intent("demo.broadcast.linkScreenSuccess"));
                    break;
                case R.id.ivTime:
                case R.id.ivSee:
                case R.id.ivSeeCount:
                case R.id.ivCollectCount:
                    break;
                default:
                    BaseWebviewActivity.open(this, moreRecommendBean.getUrl(), moreRecommendBean.getName());
                    break;
            }
        }
    }

    @Override
    public void setStatusBar() {
        // Sets up the status bar and passes false as the status text colour flag, the same as
        // MineCollectActivity.
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}

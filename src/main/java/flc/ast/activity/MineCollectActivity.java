/*
 * Shows the saved collection from AppStrategyStore in a list, using the same row adapter as the
 * recommend list, with no paging or network fetches. initView copies the store into a working list
 * and hands that list to the adapter. Tapping a row opens it in a web view, share sends its URL,
 * and collect removes it from both the working list and the adapter. After a collect tap, the
 * working list overwrites the store and a broadcast tells other screens to reread it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MoreRecommendAdapter;
import flc.ast.databinding.ActivityMineColloctBinding;

import gzjm.ssbj.glly.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

import app.strategy.AppStrategyStore;

public class MineCollectActivity extends BaseAc<ActivityMineColloctBinding> {

    private MoreRecommendAdapter moreRecommendAdapter;
    /**
     * Working copy of the stored collection and the list written back to the store, so it must
     * change in step with the adapter rows on removal.
     */
    private List<StkResBean> mStkResBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_mine_colloct;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mStkResBeanList = new ArrayList<>();
        List<StkResBean> collectionList = AppStrategyStore.getCollectionList();
        // A null or empty store leaves the list empty, so the screen shows no rows rather than
        // failing.
        if (collectionList != null && collectionList.size() != 0) {
            mStkResBeanList.addAll(collectionList);
        }
        mDataBinding.collectList.setLayoutManager(new LinearLayoutManager(mContext));
        moreRecommendAdapter = new MoreRecommendAdapter();
        moreRecommendAdapter.setItems(mStkResBeanList);
        mDataBinding.collectList.setAdapter(moreRecommendAdapter);
        moreRecommendAdapter.addChildClickViewIds(R.id.ivShare, R.id.ivCollect, R.id.ivTime, R.id.ivSee, R.id.ivSeeCount, R.id.ivCollectCount);
        moreRecommendAdapter.setOnItemClickListener(this);
        moreRecommendAdapter.setOnItemChildClickListener(this);
        // The rows shown are the collection as stored when initView runs; onResume does not reload
        // them.
        moreRecommendAdapter.setList(mStkResBeanList);
        mDataBinding.homeButton.setOnClickListener(this);
    }

    private void getData() {
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fhHome) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read before the switch because the share, collect and default branches all
        // use it.
        StkResBean moreRecommendBean = moreRecommendAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivShare:
                IntentUtil.shareText(mContext, moreRecommendBean.getUrl());
                break;
            case R.id.ivCollect:
                // Every row here is already collected, so a collect tap only removes; the contains
                // check skips the removal if the item is no longer in the working list.
                if (mStkResBeanList.contains(moreRecommendBean)) {
                    mStkResBeanList.remove(moreRecommendBean);
                    moreRecommendAdapter.remove(moreRecommendBean);
                    // the row that is last now loses its divider
                    moreRecommendAdapter.notifyItemChanged(moreRecommendAdapter.getItemCount() - 1);
                    ToastUtils.showShort("取消收藏");
                }
                // Saved and broadcast even when nothing was removed, so the store matches the
                // working list after every collect tap.
                AppStrategyStore.setCollectionList(mStkResBeanList);
                // After the removal this redraws whatever row now sits at the tapped position:
                // with rows 0 to 2 and row 1 removed, the former row 2 moves up to 1 and is
                // redrawn.
                moreRecommendAdapter.notifyItemChanged(position);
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

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }
}

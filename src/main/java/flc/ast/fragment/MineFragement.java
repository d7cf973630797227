/*
 * Drives a page that shows how many strategy guides are saved, keeps that count current through
 * two broadcast receivers, and opens collection, settings, about, feedback, privacy and terms
 * screens from its icons. initView wires the event-stat containers and click listeners, reads
 * AppStrategyStore's collection list for the count label, then registers both receivers on
 * mContext. onDestroyView unregisters the same two receivers, so registration and unregistration
 * must stay paired. Per-icon actions are chosen in onClickCallback by view id.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.valtaza.more.about.DefAboutActivity;

import flc.ast.activity.MineCollectActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentMineBinding;

import gzjm.ssbj.glly.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import app.strategy.AppStrategyStore;

public class MineFragement extends BaseNoModelFragment<FragmentMineBinding> {
    @Override
    public int onCreate() {
        // Returns the layout id matching this fragment's FragmentMineBinding.
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.ivCollectBox.setOnClickListener(this);
        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivOpinion.setOnClickListener(this);
        mDataBinding.ivHide.setOnClickListener(this);
        mDataBinding.ivPinion.setOnClickListener(this);mDataBinding.ivAbount.setOnClickListener(this);
        // A null list and an empty one both show a count of zero; otherwise the label embeds
        // size(), e.g. three saved items puts 3 in the text.
        List<?> collectionList = AppStrategyStore.getCollectionList();
        if (collectionList == null || collectionList.size() == 0) {
            mDataBinding.tvCollectCount.setText("已收藏0篇攻略");
        } else {
            mDataBinding.tvCollectCount.setText("已收藏" + collectionList.size() + "篇攻略");
        }
        IntentFilter collectFilter = new IntentFilter("demo.broadcast.collectHomeSuccess");
        // The receivers are registered on mContext rather than on the view, so they stay active
        // until onDestroyView removes them.
        mContext.registerReceiver(collectReceiver, collectFilter);
        IntentFilter linkScreenFilter = new IntentFilter("demo.broadcast.linkScreenSuccess");
        mContext.registerReceiver(linkScreenReceiver, linkScreenFilter);
    }

    public BroadcastReceiver collectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Recomputes the label from the store on each collect broadcast and ignores the
            // intent's contents, so the text reflects the store's list at the moment of the
            // broadcast.
            List<?> collectionList = AppStrategyStore.getCollectionList();
            if (collectionList == null || collectionList.size() == 0) {
                mDataBinding.tvCollectCount.setText("已收藏0篇攻略");
            } else {
                mDataBinding.tvCollectCount.setText("已收藏" + collectionList.size() + "篇攻略");
            }
        }
    };
    /**
     * Same refresh as collectReceiver, bound to the second action.
     */
    public BroadcastReceiver linkScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            List<?> collectionList = AppStrategyStore.getCollectionList();
            if (collectionList == null || collectionList.size() == 0) {
                mDataBinding.tvCollectCount.setText("已收藏0篇攻略");
            } else {
                mDataBinding.tvCollectCount.setText("已收藏" + collectionList.size() + "篇攻略");
            }
        }
    };

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {

        // Only defers to the base implementation; the actions for each icon are in
        // onClickCallback.
        super.onClick(v);
    }

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed here do nothing. ivCollectBox, ivSetting and ivAbount start activities,
        // and the other three open pages through BaseWebviewActivity helpers.
        switch (view.getId()) {
            case R.id.ivCollectBox:
                startActivity(MineCollectActivity.class);
                break;
            case R.id.ivHide:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.ivOpinion:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.ivPinion:
                BaseWebviewActivity.openAssetTerms(mContext);
                break;
            case R.id.ivAbount:
                startActivity(DefAboutActivity.class);
                break;
            case R.id.ivSetting:
                startActivity(SettingActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering a receiver that isn't registered throws IllegalArgumentException, so these
        // calls rely on initView having registered both for this view.
        mContext.unregisterReceiver(collectReceiver);
        mContext.unregisterReceiver(linkScreenReceiver);
    }
}

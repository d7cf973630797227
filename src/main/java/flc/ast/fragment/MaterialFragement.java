/*
 * Shows a two-title resource browser. A title tap resets both title styles, highlights the tapped
 * one, loads that title's child tags, reselects the remembered child tag and fills a two-column
 * grid with its resources. Tapping a child tag moves the selection, records it for the active
 * title and reloads the grid; tapping a grid item opens it in a web view. The active title is
 * known only from the title views' selected state, which changeFtn clears before each switch.
 * initData clicks the first title, so the first load takes the same path as a user tap.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.adapter.MaterialAdapter;
import flc.ast.adapter.MaterialTitleAdapter;
import flc.ast.databinding.FragmentMaterialBinding;

import gzjm.ssbj.glly.R;

import callback.ResultCallback;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Two top titles, each with its own child tag list. selPos1 and selPos2 remember the selected
 * child tag per title, so switching titles restores that title's last choice.
 */
public class MaterialFragement extends BaseNoModelFragment<FragmentMaterialBinding> {
    private int selPos1 = 0;
    private int selPos2 = 0;

    private MaterialTitleAdapter mMaterialTitleAdapter;
    private MaterialAdapter materialAdapter;

    // Loads the child tags, selects the remembered one and loads its resources
    private void loadChildTags(String tag, int selPos) {
        // The resource request is nested in this callback because it needs the hash id of the
        // selected child tag.
        StkResApi.getChildTagList(this, tag, StkResApi.createParamMap(1, 10), new ResultCallback<List<StkTagResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkTagResBean> data) {
                if (success) {
                    mMaterialTitleAdapter.setList(data);
                    // selPos must be a valid index in the returned list. An empty or shorter list
                    // makes getItem fail.
                    mMaterialTitleAdapter.getItem(selPos).setSelected(true);
                    String url = "http://res.example/api/" + "tag/getTagResourceList/" + mMaterialTitleAdapter.getItem(selPos).getHashid();
                    StkResApi.getTagResourceList(MaterialFragement.this, url, StkResApi.createParamMap(1, 10), new ResultCallback<List<StkResBean>>() {
                        @Override
                        public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                            if (success) {
                                materialAdapter.setList(data);
                            } else ToastUtils.showShort(msg);
                        }
                    });
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Each new view starts both titles at their first child tag, to match the fresh adapters
        // created below.
        selPos1 = 0;
        selPos2 = 0;
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.materialTitleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mMaterialTitleAdapter = new MaterialTitleAdapter();
        mDataBinding.materialTitleList.setAdapter(mMaterialTitleAdapter);
        mMaterialTitleAdapter.setOnItemClickListener(this);


        // Resources appear in a two-column grid.
        mDataBinding.materialList.setLayoutManager(new GridLayoutManager(mContext, 2));
        materialAdapter = new MaterialAdapter();
        mDataBinding.materialList.setAdapter(materialAdapter);
        materialAdapter.setOnItemClickListener(this);

        mDataBinding.materialTitle1.setOnClickListener(this);
        mDataBinding.materialTitle2.setOnClickListener(this);


    }

    @Override
    public void initData() {
        // A simulated click, so the first title loads the same way a user tap would.
        mDataBinding.materialTitle1.performClick();
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_material;
    }

    @Override
    public void onClickCallback(View v) {
        // Clearing both titles first leaves exactly one selected. onItemClickCallback relies on
        // that to decide which remembered index to update.
        changeFtn();
        String tag = null;
        int selPos = 0;
        switch (v.getId()) {
            case R.id.materialTitle1:
                mDataBinding.materialTitle1.setTextColor(Color.parseColor("#FB5151"));
                mDataBinding.materialTitle1.setSelected(true);
                tag = "http://res.example/api/" + "tag/getChildTagList/HW5b65ZmGlu";
                // The title's remembered child index is passed on, so loadChildTags reselects it
                // after the list reloads.
                selPos = selPos1;
                break;
            case R.id.materialTitle2:
                mDataBinding.materialTitle2.setTextColor(Color.parseColor("#FB5151"));
                mDataBinding.materialTitle2.setSelected(true);
                tag = "http://res.example/api/" + "tag/getChildTagList/t5rsFifUjoT";
                selPos = selPos2;
                break;
            default:
                return;
        }
        loadChildTags(tag, selPos);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof MaterialTitleAdapter) {
            StkTagResBean obj = mMaterialTitleAdapter.getItem(position);
            // For example, under title 2 with selPos2 = 0, tapping item 3 clears item 0, selects
            // item 3 and sets selPos2 to 3. selPos1 is left unchanged.
            if (mDataBinding.materialTitle1.isSelected()) {
                // The old index is cleared before the new one is set, so tapping the item that is
                // already selected leaves it selected.
                mMaterialTitleAdapter.getItem(selPos1).setSelected(false);
                mMaterialTitleAdapter.notifyItemChanged(selPos1);
                obj.setSelected(true);
                mMaterialTitleAdapter.notifyItemChanged(position);
                selPos1 = position;
            } else if (mDataBinding.materialTitle2.isSelected()) {
                mMaterialTitleAdapter.getItem(selPos2).setSelected(false);
                mMaterialTitleAdapter.notifyItemChanged(selPos2);
                obj.setSelected(true);
                mMaterialTitleAdapter.notifyItemChanged(position);
                selPos2 = position;
            }
            mMaterialTitleAdapter.notifyItemChanged(position);
            // Every tap reloads the grid, including a tap on the child tag already shown.
            String url = "http://res.example/api/" + "tag/getTagResourceList/" + obj.getHashid();
            StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(1, 10), new ResultCallback<List<StkResBean>>() {
                @Override
                public void onResult(boolean success, String msg, @Nullable List<StkResBean> data) {
                    if (success) {
                        materialAdapter.setList(data);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                }
            });
        } else if (adapter instanceof MaterialAdapter) {
            BaseWebviewActivity.open(mContext, materialAdapter.getItem(position).getUrl(), materialAdapter.getItem(position).getName());
        }
    }

    /**
     * Returns both titles to the grey, unselected look; the caller then highlights one.
     */
    private void changeFtn() {
        mDataBinding.materialTitle1.setTextColor(Color.parseColor("#575757"));
        mDataBinding.materialTitle2.setTextColor(Color.parseColor("#575757"));
        mDataBinding.materialTitle1.setSelected(false);
        mDataBinding.materialTitle2.setSelected(false);
    }

}

/*
 * Shows the level container fragment in fl_yibi_container. A play fragment is shown by hiding the
 * container and adding the play fragment on the back stack. When back leaves a single back-stack
 * entry, the container is shown again before the default back handling pops that entry.
 */
package com.valtaza.game;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.game.databinding.ActivityGameYibiBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * 一笔画
 */
public class YibiActivity extends BaseNoModelActivity<ActivityGameYibiBinding> {

    /**
     * Kept so it can be hidden and re-shown around play fragments without being recreated.
     */
    private YibiLevelContainerFragment mLevelContainerFragment;

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_game_yibi;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.backView.setOnClickListener(v -> onBackPressed());

        mLevelContainerFragment = new YibiLevelContainerFragment();
        FragmentUtils.add(getSupportFragmentManager(), mLevelContainerFragment, R.id.fl_yibi_container);
    }

    @Override
    public void initData() {
    }

    public void showYibiPlayFragment(YibiPlayFragment playFragment) {
        FragmentUtils.hide(mLevelContainerFragment);
        // Added with the back-stack flag set, so pressing back removes the play fragment rather
        // than finishing the activity.
        FragmentUtils.add(getSupportFragmentManager(), playFragment, R.id.fl_yibi_container, false, true);
    }

    @Override
    public void onBackPressed() {
        //回退栈中只剩一个页面时，返回后即回到关卡容器页面，需先将其显示
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            FragmentUtils.show(mLevelContainerFragment);
        }
        // The default handling pops the top back-stack entry, or finishes the activity when none
        // is left.
        super.onBackPressed();
    }
}

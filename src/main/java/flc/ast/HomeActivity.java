package flc.ast;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.valtaza.fcm.base.FcmModule;
import com.valtaza.fcm.base.FcmPrefUtil;

import app.ad2.GMAdManager;
import app.privacy.PrivacyDialog;
import app.privacy.PrivacyDialogConfig;
import app.privacy.PrivacyPolicyListener;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.GameFragement;
import flc.ast.fragment.HomeFragement;
import flc.ast.fragment.MaterialFragement;
import flc.ast.fragment.MineFragement;

import gzjm.ssbj.glly.R;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.core.appconfig.AppConfigManager;

/**
 * Main screen: the four tabs, in the order of their page types, over a tab bar. A tab's page is
 * added the first time it is chosen. At the first start it asks for privacy consent; once given,
 * ads start and the sign-in gate of FcmModule watches this screen.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> implements PrivacyPolicyListener {

    private final List<BaseNoModelFragment<?>> mPages = Arrays.asList(
            new HomeFragement(), new MaterialFragement(), new GameFragement(), new MineFragement());
    private int mCurrent = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        if (FcmPrefUtil.isAgreePrivacy()) {
            startAds();
        }
        mPages.sort(Comparator.comparingInt(BaseNoModelFragment::getPageType));
        for (int i = 0; i < mDataBinding.tabBar.getChildCount(); i++) {
            mDataBinding.tabBar.getChildAt(i).setOnClickListener(this);
        }
        selectTab(0);
    }

    /**
     * From here on the ad back-end fills the screens' slots; the launch ad follows once its SDK has
     * started.
     */
    private void startAds() {
        GMAdManager ads = GMAdManager.getInstance();
        EventStatProxy.getInstance().setEventStat(ads);
        ads.loadAdWithCallback(this, AppConfigManager.getInstance().getADConfig(), isNext -> ads.statLaunch(this));
    }

    @Override
    public void initData() {
        if (FcmPrefUtil.isAgreePrivacy()) {
            FcmModule.getInstance().init(this);
        } else {
            new PrivacyDialog().showDialog(this, new PrivacyDialogConfig(getString(R.string.app_name)), this);
        }
    }

    @Override
    public void onPrivacyClick() {
        BaseWebviewActivity.openAssetPrivacy(this);
    }

    @Override
    public void onExit() {
        BaseWebviewActivity.openAssetTerms(this);
    }

    /**
     * Agreeing starts the main screen anew, so that the gate starts before it shows.
     */
    @Override
    public void onAgreeChanged(boolean agree) {
        if (agree) {
            FcmPrefUtil.setAgreePrivacy();
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        FcmModule.getInstance().exitApp(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FcmModule.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickCallback(View v) {
        selectTab(mDataBinding.tabBar.indexOfChild(v));
    }

    private void selectTab(int index) {
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mPages.get(mCurrent));
            mDataBinding.tabBar.getChildAt(mCurrent).setSelected(false);
        }
        BaseNoModelFragment<?> page = mPages.get(index);
        if (page.isAdded()) {
            transaction.show(page);
        } else {
            transaction.add(R.id.fragmentContainer, page);
        }
        transaction.commitNow();
        mDataBinding.tabBar.getChildAt(index).setSelected(true);
        mCurrent = index;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}

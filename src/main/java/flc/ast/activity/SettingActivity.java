/*
 * Shows one switch whose state is kept under KEY_SWITCH in the appSetting preferences. initView
 * reads that value into the switch's selected state, and each click flips the state and writes it
 * straight back. The back icon leaves through onBackPressed. Two layout containers are handed to
 * the event-stat proxy.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.PersonSettingBinding;

import gzjm.ssbj.glly.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Settings: one switch, kept across starts.
 */
public class SettingActivity extends BaseAc<PersonSettingBinding> {

    private static final String KEY_SWITCH = "key_setting_switch";
    private final SPUtils mPrefs = SPUtils.getInstance("appSetting");

    @Override
    public int onCreate() {
        return R.layout.person_setting;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container1Layout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5Layout);
        mDataBinding.ivSettingBack.setOnClickListener(this);
        mDataBinding.ivSettingSwitch.setOnClickListener(this);
        // Selected means on, so a first start with nothing saved shows the switch on.
        mDataBinding.ivSettingSwitch.setSelected(mPrefs.getBoolean(KEY_SWITCH, true));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSettingBack) {
            onBackPressed();
        } else if (id == R.id.ivSettingSwitch) {
            // Reads the shown state rather than the preference, so each click changes the view and
            // the stored value together.
            boolean on = !v.isSelected();
            v.setSelected(on);
            mPrefs.put(KEY_SWITCH, on);
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}

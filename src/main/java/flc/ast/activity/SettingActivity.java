/*
 * Shows the settings layout, registers its container with the event stats proxy and wires the back
 * button.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingBinding;

import stark.common.basic.event.EventStatProxy;

/**
 * The settings screen: its title and a back button.
 */
public class SettingActivity extends BaseAc<ActivitySettingBinding> {

    /**
     * Only a layout id; BaseAc binds it and then calls initView.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 13));
    }

    @Override
    public void initData() {
    }
}

/*
 * Shows a touch test screen whose only wired control, touchImage, closes it through
 * FinishClickListener with index 15; the root layout is also registered with the event statistics
 * proxy.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTestTouchBinding;

import stark.common.basic.event.EventStatProxy;

public class TestTouchActivity extends BaseAc<ActivityTestTouchBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_test_touch;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.touchImage.setOnClickListener(new FinishClickListener(this, 15));
    }

    @Override
    public void initData() {

    }
}

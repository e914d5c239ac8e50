/*
 * Shows the text held in the static result field, and when the copy label is tapped it copies the
 * shown text to the clipboard and shows a toast.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityDistResultBinding;

import stark.common.basic.event.EventStatProxy;

public class DistResultActivity extends BaseAc<ActivityDistResultBinding> {
    /**
     * Static, so it outlives any instance; initData copies its value into tvDistText.
     */
    public static String result = "";

    @Override
    public int onCreate() {
        return R.layout.activity_dist_result;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);
        mDataBinding.ivDistBack.setOnClickListener(new FinishClickListener(this, 3));
        mDataBinding.tvCopy.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvDistText.setText(result);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_copy) {
            // Copies what the TextView shows, not the field itself.
            ClipboardUtils.copyText(mDataBinding.tvDistText.getText().toString());
            ToastUtils.showShort(R.string.text_copy_tip);
        }
    }
}

/*
 * Hosts a GetQrFragment, adding it to the fl_container view during initView; the activity loads no
 * data of its own.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.GetQrFragment;

public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {
  
    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        GetQrFragment fragment = new GetQrFragment();
        com.blankj.utilcode.util.FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
    }

    @Override
    public void initData() {
    }
}

/*
 * Runs a full-screen color test. The tap area starts disabled; the next button hides the controls,
 * turns the area black and enables it, and each later tap steps through four background colors.
 * testNum counts taps, and the fifth tap resets it and opens a non-cancelable dialog whose two
 * buttons either return to the controls or restart the test from black.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityTestScreenBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class TestScreenActivity extends BaseAc<ActivityTestScreenBinding> {

    private Dialog myTipDialog;
    /**
     * Ranges 0 to 4 between taps. The next and dialog buttons do not reset it, but the dialog only
     * opens on the fifth tap, which has already set it to 0.
     */
    private int testNum = 0;
    @Override
    public int onCreate() {
        return R.layout.activity_test_screen;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.ivScreenBack.setOnClickListener(new FinishClickListener(this, 14));
        mDataBinding.nextImage.setOnClickListener(this);
        mDataBinding.testRoot.setOnClickListener(this);
        // Taps on the test area are ignored until nextImage or the dialog's confirm button enables
        // it.
        mDataBinding.testRoot.setEnabled(false);
        tipDialog();
    }

    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.MyDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip_close, null);
        myTipDialog.setContentView(inflate);
        // Back presses and outside taps cannot close the dialog, so ivCancel and ivEnsure, both
        // routed to onClickCallback, are the only exits.
        myTipDialog.setCancelable(false);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        getResources().getDisplayMetrics();//获取屏幕尺寸
        window.setAttributes(lp);

        ImageView ivCancel = inflate.findViewById(R.id.ivCancel);
        ImageView ivEnsure = inflate.findViewById(R.id.ivEnsure);

        ivCancel.setOnClickListener(this);
        ivEnsure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.testRoot){
            // Example: after next the area is black, taps one to four set the four colors in
            // order, and tap five leaves the last color showing while the dialog opens.
            testNum++;
            if(testNum == 1){
                mDataBinding.testRoot.setBackgroundColor(Color.parseColor("#87D56B"));
            }else if(testNum == 2){
                mDataBinding.testRoot.setBackgroundColor(Color.parseColor("#2552FD"));
            }else if(testNum == 3){
                mDataBinding.testRoot.setBackgroundColor(Color.parseColor("#DF5757"));
            }else if(testNum == 4){
                mDataBinding.testRoot.setBackgroundColor(Color.parseColor("#626262"));
            }else if(testNum == 5){
                testNum = 0;
                myTipDialog.show();
            }
        }else if(id == R.id.nextImage){
            StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            mDataBinding.testControl.setVisibility(View.GONE);
            mDataBinding.testRoot.setBackgroundColor(Color.BLACK);
            mDataBinding.testRoot.setEnabled(true);
        }else if(id == R.id.ivCancel){
            // Cancel reverses next: the controls are visible again, the status bar flag is
            // switched back and taps are disabled, while the background keeps its last color.
            myTipDialog.dismiss();
            StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            mDataBinding.testControl.setVisibility(View.VISIBLE);
            mDataBinding.testRoot.setEnabled(false);
        }else if(id == R.id.ivEnsure){
            myTipDialog.dismiss();
            mDataBinding.testControl.setVisibility(View.GONE);
            mDataBinding.testRoot.setBackgroundColor(Color.BLACK);
            mDataBinding.testRoot.setEnabled(true);
        }
    }
}

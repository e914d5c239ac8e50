/*
 * Tool hub page that shows device name, location text, screen resolution and a live battery level.
 * Icon taps open separate activities, and a tap on the location text asks for fine location
 * permission. The battery level arrives through batteryReceiver, which is registered at the end of
 * initData and unregistered in onDestroyView. Intents come in through the static updateBattery,
 * which forwards to the private getCell, which writes the level into the views.
 */
package flc.ast.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;

import flc.ast.R;
import flc.ast.activity.BirthdayActivity;
import flc.ast.activity.CountDateActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.TestScreenActivity;
import flc.ast.activity.TestTouchActivity;
import flc.ast.activity.TextDistActivity;
import flc.ast.databinding.FragmentAideBinding;

import receiver.StateReceiver;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.DeviceInfoUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AideFragment extends BaseNoModelFragment<FragmentAideBinding> {
    /**
     * The same instance is registered and later unregistered, so it must not be replaced between
     * those calls.
     */
    private BroadcastReceiver batteryReceiver = new StateReceiver(false, this, 3);

    // Called by the battery receiver
    public static void updateBattery(AideFragment fragment, Intent intent) {
        // Static entry that lets code outside the class reach the private getCell. The fragment
        // must still have its binding, because getCell writes straight to views.
        fragment.getCell(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_aide;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivTestTouch.setOnClickListener(this);
        mDataBinding.ivTestScreen.setOnClickListener(this);
        mDataBinding.ivCountDate.setOnClickListener(this);
        mDataBinding.ivTextDist.setOnClickListener(this);
        mDataBinding.ivPicture.setOnClickListener(this);
        mDataBinding.ivBirthday.setOnClickListener(this);
        // Making the location text clickable is what lets the user start the permission request
        // from it.
        mDataBinding.tvLocation.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvDevice.setText(DeviceInfoUtil.getDeviceDisplay());
        // Location text comes from NetworkUtils.getSSID() only once "isLocationPermission" has been saved as
        // true. Otherwise a fixed string resource is shown.
        if (SPUtil.getBoolean(mContext, "isLocationPermission", false)) {
            mDataBinding.tvLocation.setText(NetworkUtils.getSSID());
        } else {
            mDataBinding.tvLocation.setText(R.string.location_tip);
        }
        // For example, a 1080 by 2340 screen shows "1080*2340".
        mDataBinding.tvResolution.setText(DeviceInfoUtil.getDeviceWidth(mContext) + "*" + DeviceInfoUtil.getDeviceHeight(mContext));
        getCellInfo();
    }

    private void getCellInfo() {
        // ACTION_BATTERY_CHANGED is a sticky system broadcast, so a new registration normally
        // receives the current battery state at once, then every later change.
        BroadcastReceiverUtil.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // registered again by initData when the view is made anew
        BroadcastReceiverUtil.unregisterReceiver(batteryReceiver);
    }

    @SuppressLint("SetTextI18n")
    private void getCell(Intent intent) {
        // A missing "level" extra gives 0. For example, level 57 shows "57%" and moves the
        // progress view to 57.
        int level = intent.getIntExtra("level", 0);
        mDataBinding.tvBattery.setText(level + "%");
        mDataBinding.batteryProgress.setProgress(level, 5L);
    }

    @Override
    public void onClickCallback(View v) {
        // Routes by view id. Clicks from any view that was not given this fragment as listener
        // never arrive here.
        switch (v.getId()) {
            case R.id.tv_location:
                getPermission();
                break;
            case R.id.iv_birthday:
                startActivity(BirthdayActivity.class);
                break;
            case R.id.iv_picture:
                // This page sets 2 while FileFragment sets 1 before starting the same activity.
                // Because type is static, it holds whichever value was written last.
                SelPictureActivity.type = 2;
                startActivity(SelPictureActivity.class);
                break;
            case R.id.iv_count_date:
                startActivity(CountDateActivity.class);
                break;
            case R.id.iv_text_dist:
                startActivity(TextDistActivity.class);
                break;
            case R.id.iv_test_screen:
                startActivity(TestScreenActivity.class);
                break;
            case R.id.iv_test_touch:
                startActivity(TestTouchActivity.class);
                break;
        }
    }

    private void getPermission() {
        // Requests ACCESS_FINE_LOCATION and shows the description string. The outcome goes to a
        // LocationPermissionCallback built with this fragment.
        StkPermissionHelper.permission("android.permission.ACCESS_FINE_LOCATION")
                .reqPermissionDesc(getString(R.string.location_permission_desc))
                .callback(new LocationPermissionCallback(this)).request();
    }
}

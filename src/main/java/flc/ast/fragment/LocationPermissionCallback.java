package flc.ast.fragment;

import com.blankj.utilcode.util.NetworkUtils;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * On grant remembers the location permission and shows the Wi-Fi name, which Android gives only
 * with that permission.
 */
public final class LocationPermissionCallback extends StkPermissionHelper.ACallback {
    public final AideFragment fragment;

    public LocationPermissionCallback(AideFragment aideFragment) {
        fragment = aideFragment;
    }

    @Override
    public final void onGranted() {
        SPUtil.putBoolean(fragment.mContext, "isLocationPermission", true);
        fragment.mDataBinding.tvLocation.setText(NetworkUtils.getSSID());
    }
}

/*
 * Handles the outcome of the picture screen's permission request. On denial it hides both the list
 * and the empty view. On grant it starts loading the picture data, which later shows the results.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SeePicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final SeePictureActivity activity;

    public SeePicturePermissionCallback(SeePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean isFullPermission) {
        activity.mDataBinding.rvPictureList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        SeePictureActivity.loadData(this.activity);
    }
}

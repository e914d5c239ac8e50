/*
 * Handles the outcome of the video screen's permission request. On denial it hides both the list
 * and the empty view. On grant it starts loading the video data, which later shows the list.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SeeVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SeeVideoActivity activity;

    public SeeVideoPermissionCallback(SeeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean isFullPermission) {
        activity.mDataBinding.rvVideoList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        SeeVideoActivity.loadData(this.activity);
    }
}

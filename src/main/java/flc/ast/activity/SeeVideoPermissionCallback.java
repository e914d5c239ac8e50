package flc.ast.activity;

import flc.ast.databinding.ActivitySeeVideoBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class SeeVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SeeVideoActivity activity;

    public SeeVideoPermissionCallback(SeeVideoActivity activity) {
        this.activity = activity;
    }

    /**
     * When permission is denied, both the list and the empty view are hidden, leaving neither
     * shown.
     */
    @Override
    public final void onDenied(boolean isFullPermission) {
        SeeVideoActivity activity = this.activity;
        ((ActivitySeeVideoBinding) activity.mDataBinding).rvVideoList.setVisibility(8);
        ((ActivitySeeVideoBinding) activity.mDataBinding).emptyView.setVisibility(8);
    }

    @Override
    public final void onGranted() {
        SeeVideoActivity.loadData(this.activity);
    }
}

package flc.ast.activity;

import flc.ast.databinding.ActivitySeePictureBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class SeePicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final SeePictureActivity activity;

    public SeePicturePermissionCallback(SeePictureActivity activity) {
        this.activity = activity;
    }

    /**
     * When permission is denied, both the list and the empty view are hidden, leaving neither
     * shown.
     */
    @Override
    public final void onDenied(boolean isFullPermission) {
        SeePictureActivity activity = this.activity;
        ((ActivitySeePictureBinding) activity.mDataBinding).rvPictureList.setVisibility(8);
        ((ActivitySeePictureBinding) activity.mDataBinding).emptyView.setVisibility(8);
    }

    @Override
    public final void onGranted() {
        SeePictureActivity.loadData(this.activity);
    }
}

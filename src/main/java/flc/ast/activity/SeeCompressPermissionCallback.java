package flc.ast.activity;

import flc.ast.databinding.ActivitySeeCompressBinding;

import stark.common.basic.utils.StkPermissionHelper;

public final class SeeCompressPermissionCallback extends StkPermissionHelper.ACallback {
    public final SeeCompressActivity activity;

    public SeeCompressPermissionCallback(SeeCompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean isFullPermission) {
        SeeCompressActivity activity = this.activity;
        ((ActivitySeeCompressBinding) activity.mDataBinding).listView.setVisibility(8);
        ((ActivitySeeCompressBinding) activity.mDataBinding).emptyView.setVisibility(8);
    }

    @Override
    public final void onGranted() {
        SeeCompressActivity.reloadZipData(this.activity);
    }
}

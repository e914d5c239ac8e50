package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback tied to one SelPictureActivity instance.
 */
public final class PicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPictureActivity activity;

    public PicturePermissionCallback(SelPictureActivity selPictureActivity) {
        activity = selPictureActivity;
    }

    /**
     * Sets pictureRecyclerView, ivEmpty and llBottom to GONE, so ivEmpty is not shown either.
     * isFullPermission is not read.
     */
    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean isFullPermission) {
        activity.mDataBinding.pictureRecyclerView.setVisibility(View.GONE);
        activity.mDataBinding.ivEmpty.setVisibility(View.GONE);
        activity.mDataBinding.llBottom.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // Loading is delegated to the activity's static loadData.
        SelPictureActivity.loadData(activity);
    }
}

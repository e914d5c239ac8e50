package flc.ast.activity;

import flc.ast.databinding.ActivitySelPictureBinding;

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
     * Sets pictureRecyclerView, g and d to GONE (8), so g is not shown either. z is not read.
     */
    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean z) {
        ((ActivitySelPictureBinding) activity.mDataBinding).pictureRecyclerView.setVisibility(8);
        ((ActivitySelPictureBinding) activity.mDataBinding).g.setVisibility(8);
        ((ActivitySelPictureBinding) activity.mDataBinding).d.setVisibility(8);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // Loading is delegated to the activity's static loadData.
        SelPictureActivity.loadData(activity);
    }
}

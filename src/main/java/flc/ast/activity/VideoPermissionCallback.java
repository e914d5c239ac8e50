package flc.ast.activity;

import flc.ast.databinding.ActivitySelVideoBinding;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback tied to one SelVideoActivity instance.
 */
public final class VideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelVideoActivity activity;

    public VideoPermissionCallback(SelVideoActivity selVideoActivity) {
        activity = selVideoActivity;
    }

    /**
     * Sets videoRecyclerView, f and c to GONE (8), so f is not shown either. z is not read.
     */
    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean z) {
        ((ActivitySelVideoBinding) activity.mDataBinding).videoRecyclerView.setVisibility(8);
        ((ActivitySelVideoBinding) activity.mDataBinding).f.setVisibility(8);
        ((ActivitySelVideoBinding) activity.mDataBinding).c.setVisibility(8);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // Loading is delegated to the activity's static loadData.
        SelVideoActivity.loadData(activity);
    }
}

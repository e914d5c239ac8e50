package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Permission callback tied to one SelMailActivity instance.
 */
public final class MailPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelMailActivity activity;

    public MailPermissionCallback(SelMailActivity selMailActivity) {
        activity = selMailActivity;
    }

    /**
     * Sets mailRecyclerView, txtAll and llMailBottom to GONE. isFullPermission is not read, and
     * ivMailEmpty keeps its current visibility.
     */
    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean isFullPermission) {
        activity.mDataBinding.mailRecyclerView.setVisibility(View.GONE);
        activity.mDataBinding.txtAll.setVisibility(View.GONE);
        activity.mDataBinding.llMailBottom.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // Loading is delegated to the activity's static loadData.
        SelMailActivity.loadData(activity);
    }
}

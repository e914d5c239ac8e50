package flc.ast.activity;

import flc.ast.databinding.ActivitySelMailBinding;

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
     * Sets mailRecyclerView, txtAll and c to GONE (8). z is not read, and f keeps its current visibility.
     */
    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onDenied(boolean z) {
        ((ActivitySelMailBinding) activity.mDataBinding).mailRecyclerView.setVisibility(8);
        ((ActivitySelMailBinding) activity.mDataBinding).txtAll.setVisibility(8);
        ((ActivitySelMailBinding) activity.mDataBinding).c.setVisibility(8);
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        // Loading is delegated to the activity's static loadData.
        SelMailActivity.loadData(activity);
    }
}

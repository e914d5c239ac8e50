/*
 * Handles the outcome of the compress screen's permission request. On denial it hides both the
 * list and the empty view, so neither is shown. On grant it asks the activity to reload its
 * archive data.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.StkPermissionHelper;

public final class SeeCompressPermissionCallback extends StkPermissionHelper.ACallback {
    public final SeeCompressActivity activity;

    public SeeCompressPermissionCallback(SeeCompressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean isFullPermission) {
        activity.mDataBinding.listView.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        SeeCompressActivity.reloadZipData(this.activity);
    }
}

/*
 * Opens TextDistActivity's camera view from onGranted. onDenied is not overridden, so nothing here
 * reacts to a denial.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class TextDistPermissionCallback extends StkPermissionHelper.ACallback {
    public final TextDistActivity activity;

    public TextDistPermissionCallback(TextDistActivity textDistActivity) {
        activity = textDistActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        TextDistActivity.startCameraView(activity);
    }
}

/*
 * Handles the outcome of the music screen's permission request. On denial both the list and the
 * empty view are hidden. On grant it stores the permission flag and then loads the audio data.
 */
package flc.ast.activity;

import android.view.View;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class SeeMusicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SeeMusicActivity activity;

    public SeeMusicPermissionCallback(SeeMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean isFullPermission) {
        activity.mDataBinding.rvMusicList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public final void onGranted() {
        // Unlike the other loaders, the flag is saved here as soon as permission is granted,
        // whether or not any audio is found later.
        SPUtil.putBoolean(activity.mContext, "isAlbumPermission", true);
        SeeMusicActivity.loadData(activity);
    }
}

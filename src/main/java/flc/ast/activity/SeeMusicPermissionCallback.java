package flc.ast.activity;

import flc.ast.databinding.ActivitySeeMusicBinding;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class SeeMusicPermissionCallback extends StkPermissionHelper.ACallback {
    public final SeeMusicActivity activity;

    public SeeMusicPermissionCallback(SeeMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied(boolean isFullPermission) {
        SeeMusicActivity activity = this.activity;
        ((ActivitySeeMusicBinding) activity.mDataBinding).rvMusicList.setVisibility(8);
        ((ActivitySeeMusicBinding) activity.mDataBinding).emptyView.setVisibility(8);
    }

    @Override
    public final void onGranted() {
        // This screen stores the permission flag as soon as it is granted, before any audio is
        // loaded.
        SeeMusicActivity activity = this.activity;
        SPUtil.putBoolean(activity.mContext, "isAlbumPermission", true);
        SeeMusicActivity.loadData(activity);
    }
}

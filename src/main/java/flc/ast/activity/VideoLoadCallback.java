/*
 * Loads the device videos into SelVideoActivity. doBackground passes
 * MediaQueryHelper.queryMedia(mContext, 2) to the emitter. accept fills the activity's video list
 * from the result, keeping only files over 1 MB when the static SelVideoActivity.type is 1. It
 * then sets the count, the album flag and the adapter, and shows either the list or the empty
 * view.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQueryHelper;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class VideoLoadCallback implements RxUtil.Callback {
    public final SelVideoActivity activity;

    public VideoLoadCallback(SelVideoActivity selVideoActivity) {
        activity = selVideoActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List<SelectMediaEntity> list = (List) obj;
        // An empty query result skips the count, the flag and the adapter update, and goes
        // straight to the empty view.
        if (list.size() > 0) {
            if (SelVideoActivity.type == 1) {
                // keep only videos larger than 1 MB
                for (SelectMediaEntity selectMediaEntity : list) {
                    // The comparison is strict: exactly 1048576 bytes is dropped.
                    if (selectMediaEntity.getSize() > 1048576L) {
                        SelVideoActivity.getVideoList(activity).add(selectMediaEntity);
                    }
                }
            } else {
                // Items are appended to the activity's existing list, and nothing here clears it
                // first.
                SelVideoActivity.getVideoList(activity).addAll(list);
            }
            // Counts the list after filtering. With type 1 this can be 0.
            SelVideoActivity.setAllNum(activity, SelVideoActivity.getVideoList(activity).size());
            // The flag is written even when type 1 filtering leaves nothing.
            SPUtil.putBoolean(activity.mContext, "isAlbumPermission", true);
            SelVideoActivity.getVideoAdapter(activity).setList(SelVideoActivity.getVideoList(activity));
            activity.mDataBinding.videoRecyclerView.setVisibility(View.VISIBLE);
            activity.mDataBinding.ivEmpty.setVisibility(View.GONE);
            // Unlike PictureLoadCallback, llBottom is shown here for every type.
            activity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            SelVideoActivity.refreshSelData(activity);
            // With type 1 the filtered list can be empty: then the empty view below is shown.
            if (SelVideoActivity.getVideoList(activity).size() > 0) {
                return;
            }
        }
        activity.mDataBinding.videoRecyclerView.setVisibility(View.GONE);
        activity.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
        activity.mDataBinding.llBottom.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaQueryHelper.queryMedia(activity.mContext, 2));
    }
}

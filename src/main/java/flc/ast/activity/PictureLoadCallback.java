/*
 * Loads the device pictures into SelPictureActivity. doBackground passes
 * MediaQueryHelper.queryMedia(mContext, 1) to the emitter. accept reads the static
 * SelPictureActivity.type to decide what goes into the activity's picture list: only files over 1
 * MB for type 1, the whole result otherwise. It then updates the count, adapter and views. The
 * list is appended to and is not cleared here.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaQueryHelper;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class PictureLoadCallback implements RxUtil.Callback {
    public final SelPictureActivity activity;

    public PictureLoadCallback(SelPictureActivity selPictureActivity) {
        activity = selPictureActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        List<SelectMediaEntity> list = (List) obj;
        // An empty query result skips setAllNum, the flag write and the adapter update, and goes
        // straight to the empty view.
        if (list.size() > 0) {
            if (SelPictureActivity.type == 1) {
                // keep only pictures larger than 1 MB
                for (SelectMediaEntity selectMediaEntity : list) {
                    // The check is strict, so a picture of exactly 1048576 bytes is dropped, while
                    // one of 1048577 is kept.
                    if (selectMediaEntity.getSize() > 1048576L) {
                        SelPictureActivity.getPictureList(activity).add(selectMediaEntity);
                    }
                }
            } else {
                SelPictureActivity.getPictureList(activity).addAll(list);
            }
            // Counts the list after filtering. With type 1 this can be 0 even though the query
            // returned items.
            SelPictureActivity.setAllNum(activity, SelPictureActivity.getPictureList(activity).size());
            // The flag is written even when type 1 filtering leaves no pictures.
            SPUtil.putBoolean(activity.mContext, "isAlbumPermission", true);
            SelPictureActivity.getPictureAdapter(activity).setList(SelPictureActivity.getPictureList(activity));
            activity.mDataBinding.pictureRecyclerView.setVisibility(View.VISIBLE);
            activity.mDataBinding.ivEmpty.setVisibility(View.GONE);
            int i = SelPictureActivity.type;
            // For types 2 and 3, llBottom keeps whatever visibility it had before.
            if (i != 2 && i != 3) {
                // llBottom is shown here only for types other than 2 and 3, for example type 1 or
                // 0.
                activity.mDataBinding.llBottom.setVisibility(View.VISIBLE);
            }
            SelPictureActivity.refreshSelData(activity);
            // With type 1 the filtered list can be empty: then the empty view below is shown.
            if (SelPictureActivity.getPictureList(activity).size() > 0) {
                return;
            }
        }
        activity.mDataBinding.pictureRecyclerView.setVisibility(View.GONE);
        activity.mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
        activity.mDataBinding.llBottom.setVisibility(View.GONE);
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        // The argument 1 here differs from the 2 that VideoLoadCallback passes.
        observableEmitter.onNext(MediaQueryHelper.queryMedia(activity.mContext, 1));
    }
}

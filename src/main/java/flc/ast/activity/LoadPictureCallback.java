/*
 * Queries media with the constant 1 in doBackground and shows the result on the picture screen in
 * accept. A non-empty list replaces the adapter's data, sets the total count and records the
 * permission flag. An empty list shows the empty view and hides the bottom bar and select icon.
 */
package flc.ast.activity;

import android.view.View;

import media.MediaQueryHelper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class LoadPictureCallback implements RxUtil.Callback {
    public final SeePictureActivity activity;

    public LoadPictureCallback(SeePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        if (list.size() > 0) {
            // Unlike the audio and document loaders, the result list goes straight to the adapter
            // instead of being appended to a separate show list.
            SeePictureActivity.setAllNum(activity, list.size());
            SPUtil.putBoolean(activity.mContext, "isAlbumPermission", true);
            SeePictureActivity.getAlbumAdapter(activity).setList(list);
            activity.mDataBinding.rvPictureList.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            activity.mDataBinding.ivPictureSel.setVisibility(View.VISIBLE);
            return;
        }
        activity.mDataBinding.rvPictureList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        activity.mDataBinding.llPictureBottom.setVisibility(View.GONE);
        activity.mDataBinding.ivPictureSel.setVisibility(View.GONE);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaQueryHelper.queryMedia(this.activity.mContext, 1));
    }
}

/*
 * Queries media with the constant 2 in doBackground and shows the result on the video screen in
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

public final class LoadVideoCallback implements RxUtil.Callback {
    public final SeeVideoActivity activity;

    public LoadVideoCallback(SeeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        // Only a non-empty result stores the permission flag. An empty one leaves the stored value
        // unchanged.
        if (list.size() > 0) {
            SeeVideoActivity.setAllNum(activity, list.size());
            SPUtil.putBoolean(activity.mContext, "isAlbumPermission", true);
            SeeVideoActivity.getAlbumAdapter(activity).setList(list);
            activity.mDataBinding.rvVideoList.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            activity.mDataBinding.ivVideoSel.setVisibility(View.VISIBLE);
            return;
        }
        activity.mDataBinding.rvVideoList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        activity.mDataBinding.llVideoBottom.setVisibility(View.GONE);
        activity.mDataBinding.ivVideoSel.setVisibility(View.GONE);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(MediaQueryHelper.queryMedia(this.activity.mContext, 2));
    }
}

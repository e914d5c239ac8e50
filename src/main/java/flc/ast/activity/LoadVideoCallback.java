package flc.ast.activity;

import flc.ast.databinding.ActivitySeeVideoBinding;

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
        SeeVideoActivity activity = this.activity;
        if (list.size() > 0) {
            SeeVideoActivity.setAllNum(activity, list.size());
            SPUtil.putBoolean(activity.mContext, "isAlbumPermission", true);
            SeeVideoActivity.getAlbumAdapter(activity).setList(list);
            ((ActivitySeeVideoBinding) activity.mDataBinding).rvVideoList.setVisibility(0);
            ((ActivitySeeVideoBinding) activity.mDataBinding).emptyView.setVisibility(8);
            ((ActivitySeeVideoBinding) activity.mDataBinding).ivVideoSel.setVisibility(0);
            return;
        }
        ((ActivitySeeVideoBinding) activity.mDataBinding).rvVideoList.setVisibility(8);
        ((ActivitySeeVideoBinding) activity.mDataBinding).emptyView.setVisibility(0);
        ((ActivitySeeVideoBinding) activity.mDataBinding).llVideoBottom.setVisibility(8);
        ((ActivitySeeVideoBinding) activity.mDataBinding).ivVideoSel.setVisibility(8);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The query helper is called with 2 here; the picture screen passes 1.
        emitter.onNext(MediaQueryHelper.queryMedia(this.activity.mContext, 2));
    }
}

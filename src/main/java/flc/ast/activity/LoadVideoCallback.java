package flc.ast.activity;

import flc.ast.databinding.ActivitySeeVideoBinding;

import helper.MediaQueryHelper;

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
            ((ActivitySeeVideoBinding) activity.mDataBinding).listView.setVisibility(0);
            ((ActivitySeeVideoBinding) activity.mDataBinding).emptyView.setVisibility(8);
            ((ActivitySeeVideoBinding) activity.mDataBinding).toolbarView.setVisibility(0);
            return;
        }
        ((ActivitySeeVideoBinding) activity.mDataBinding).listView.setVisibility(8);
        ((ActivitySeeVideoBinding) activity.mDataBinding).emptyView.setVisibility(0);
        ((ActivitySeeVideoBinding) activity.mDataBinding).actionView.setVisibility(8);
        ((ActivitySeeVideoBinding) activity.mDataBinding).toolbarView.setVisibility(8);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The query helper is called with 2 here; the picture screen passes 1.
        emitter.onNext(MediaQueryHelper.query(this.activity.mContext, 2));
    }
}

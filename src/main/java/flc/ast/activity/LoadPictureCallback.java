package flc.ast.activity;

import flc.ast.databinding.ActivitySeePictureBinding;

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
        SeePictureActivity activity = this.activity;
        if (list.size() > 0) {
            SeePictureActivity.setAllNum(activity, list.size());
            SPUtil.putBoolean(activity.mContext, "isAlbumPermission", true);
            SeePictureActivity.getAlbumAdapter(activity).setList(list);
            ((ActivitySeePictureBinding) activity.mDataBinding).rvPictureList.setVisibility(0);
            ((ActivitySeePictureBinding) activity.mDataBinding).emptyView.setVisibility(8);
            ((ActivitySeePictureBinding) activity.mDataBinding).ivPictureSel.setVisibility(0);
            return;
        }
        ((ActivitySeePictureBinding) activity.mDataBinding).rvPictureList.setVisibility(8);
        ((ActivitySeePictureBinding) activity.mDataBinding).emptyView.setVisibility(0);
        ((ActivitySeePictureBinding) activity.mDataBinding).llPictureBottom.setVisibility(8);
        ((ActivitySeePictureBinding) activity.mDataBinding).ivPictureSel.setVisibility(8);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // The query helper is called with 1 here; the video screen passes 2.
        emitter.onNext(MediaQueryHelper.queryMedia(this.activity.mContext, 1));
    }
}

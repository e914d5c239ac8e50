/*
 * Loads document files in doBackground and shows them in the compress screen's list in accept. The
 * items list given to the constructor is passed unchanged to MediaLoader.loadDoc. Each MediaInfo
 * becomes an unselected ImageItem with a readable size, appended to the activity's show list. The
 * screen then shows either the list with its toolbar or the empty view.
 */
package flc.ast.activity;

import android.view.View;

import bean.ImageItem;

import com.blankj.utilcode.util.ConvertUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class LoadDocCallback implements RxUtil.Callback {
    public final SeeCompressActivity activity;
    public final ArrayList items;

    public LoadDocCallback(SeeCompressActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void accept(Object o) {
        List<MediaInfo> dataList = (List<MediaInfo>) o;
        // A null or empty result adds nothing but is still handled by the visibility check below.
        if (dataList != null && dataList.size() > 0) {
            for (MediaInfo mediaInfo : dataList) {
                List listShow = SeeCompressActivity.getListShow(activity);
                String path = mediaInfo.getPath();
                String name = mediaInfo.getName();
                // The byte count is shown scaled to a fitting unit with one decimal place, for
                // example 1536 bytes as 1.5 KB.
                String size = ConvertUtils.byte2FitMemorySize(mediaInfo.getSize(), 1);
                ImageItem imageItem = new ImageItem();
                imageItem.path = path;
                imageItem.name = name;
                imageItem.size = size;
                imageItem.selected = false;
                listShow.add(imageItem);
            }
        }
        // This tests the whole show list, so entries from earlier loads keep the list visible even
        // when this load found nothing.
        if (SeeCompressActivity.getListShow(activity).size() > 0) {
            SeeCompressActivity.setAllNum(activity, SeeCompressActivity.getListShow(activity).size());
            // Records in preferences that media access worked, but only when there is something to
            // show.
            SPUtil.putBoolean(activity.mContext, "isAlbumPermission", true);
            SeeCompressActivity.getZipAdapter(activity).setList(SeeCompressActivity.getListShow(activity));
            activity.mDataBinding.listView.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            activity.mDataBinding.toolbarView.setVisibility(View.VISIBLE);
            return;
        }
        // When nothing is shown, both the action and toolbar views are hidden along with the list.
        activity.mDataBinding.listView.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        activity.mDataBinding.actionView.setVisibility(View.GONE);
        activity.mDataBinding.toolbarView.setVisibility(View.GONE);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadDoc(this.items));
    }
}

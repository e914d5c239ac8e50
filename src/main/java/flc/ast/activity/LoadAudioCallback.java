/*
 * Loads the device's audio files in doBackground and shows them in the music screen's list in
 * accept. doBackground always emits a non-null list of AudioBean. accept turns each AudioBean into
 * an unselected, non-playing AudioItem and appends it to the activity's show list. It then updates
 * the total count, gives the adapter the list, and switches between the list and the empty view.
 */
package flc.ast.activity;

import android.view.View;

import bean.AudioItem;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

public final class LoadAudioCallback implements RxUtil.Callback {
    public final SeeMusicActivity activity;

    public LoadAudioCallback(SeeMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        List audioBeans = (List) o;
        if (audioBeans.size() > 0) {
            // New items are appended to the activity's existing show list. This method does not
            // clear it first.
            for (AudioBean audioBean : (List<AudioBean>) audioBeans) {
                List showList = SeeMusicActivity.getShowList(activity);
                String name = audioBean.getName();
                String path = audioBean.getPath();
                String uri = audioBean.getUri();
                // The duration in milliseconds is formatted with a date pattern taken from a
                // string resource.
                String duration = TimeUtils.millis2String(audioBean.getDuration(), activity.getString(R.string.search_music_duration));
                AudioItem audioItem = new AudioItem();
                audioItem.name = name;
                audioItem.path = path;
                audioItem.uri = uri;
                audioItem.duration = duration;
                audioItem.selected = false;
                audioItem.playing = false;
                showList.add(audioItem);
            }
            // The count is the size of the whole show list, so it includes any entries that were
            // already there.
            SeeMusicActivity.setAllNum(activity, SeeMusicActivity.getShowList(activity).size());
            if (SeeMusicActivity.getShowList(activity).size() > 0) {
                SeeMusicActivity.getMusicAdapter(activity).setList(SeeMusicActivity.getShowList(activity));
                activity.mDataBinding.rvMusicList.setVisibility(View.VISIBLE);
                activity.mDataBinding.emptyView.setVisibility(View.GONE);
                activity.mDataBinding.ivMusicSel.setVisibility(View.VISIBLE);
                return;
            }
            activity.mDataBinding.rvMusicList.setVisibility(View.GONE);
            activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            activity.mDataBinding.llMusicBottom.setVisibility(View.GONE);
            activity.mDataBinding.ivMusicSel.setVisibility(View.GONE);
            return;
        }
        // No audio was found: the count is set to 0, the empty view is shown, and the bottom bar
        // and select icon are hidden. The adapter is left as it was.
        SeeMusicActivity.setAllNum(activity, 0);
        activity.mDataBinding.rvMusicList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
        activity.mDataBinding.llMusicBottom.setVisibility(View.GONE);
        activity.mDataBinding.ivMusicSel.setVisibility(View.GONE);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        // A null result from MediaLoader becomes an empty list, so accept never receives null.
        ArrayList<AudioBean> items = new ArrayList<>();
        List<AudioBean> audioBeans = MediaLoader.loadAudio();
        if (audioBeans != null) {
            items.addAll(audioBeans);
        }
        emitter.onNext(items);
    }
}

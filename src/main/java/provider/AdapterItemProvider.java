/*
 * One provider class serves several adapters. The same index picks both the layout in getLayoutId
 * and the binding branch in convert, so the two switches must stay paired. convert casts each item
 * to the bean of its branch and, for songs, media and archives, casts the adapter to its concrete
 * type to read its selection flags. setTick is how every ticking row shows or hides its tick and
 * picks its on or off image.
 */
package provider;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import bean.AudioItem;
import bean.BirthdayItem;
import bean.ImageItem;
import bean.ImageRecord;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.MusicAdapter;
import flc.ast.adapter.SeeAlbumAdapter;
import flc.ast.adapter.ZipAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.bean.ContactInfo;

/**
 * The app's row provider. index picks the adapter's row: 0 birthday, 1 contact, 2 song, 3 picture or
 * video, 4 archive, 5 history record. Ticks show as the adapter's flags say.
 */
public class AdapterItemProvider<T> extends BaseItemProvider<T> {
    /**
     * Values above 4 or below 0 fall to the history record layout and binding.
     */
    public final int index;
    /**
     * Must be a MusicAdapter for index 2, a SeeAlbumAdapter for 3 and a ZipAdapter for 4, or
     * convert's cast throws ClassCastException.
     */
    public final Object adapter;

    public AdapterItemProvider(Object adapter, int index) {
        this.index = index;
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return StkProviderMultiAdapter.ITEM_TYPE_DATA;
    }

    @Override
    public int getLayoutId() {
        switch (index) {
            case 0:
                return R.layout.item_birthday;
            case 1:
                return R.layout.item_mail;
            case 2:
                return R.layout.item_music;
            case 3:
                return R.layout.item_album;
            case 4:
                return R.layout.item_zip;
            default:
                return R.layout.item_record;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        switch (index) {
            case 0:
                BirthdayItem birthday = (BirthdayItem) item;
                // TextUtils.isEmpty covers both null and empty paths, which show the placeholder
                // picture instead of a Glide load.
                if (TextUtils.isEmpty(birthday.imgPath)) {
                    helper.setImageResource(R.id.iv_image, R.drawable.ic_photo);
                } else {
                    Glide.with(helper.itemView).load(birthday.imgPath).into((ImageView) helper.getView(R.id.iv_image));
                }
                helper.setText(R.id.tv_name, birthday.name);
                helper.setText(R.id.tv_info, birthday.date);
                helper.setText(R.id.tv_desc, birthday.description);
                break;
            case 1:
                ContactInfo contact = (ContactInfo) item;
                helper.setText(R.id.tv_name, contact.getName());
                helper.setText(R.id.tv_info, contact.getPhone());
                // Contact rows always show the tick; only its image follows the selection.
                setTick(helper, true, contact.isSelected());
                break;
            case 2:
                AudioItem audio = (AudioItem) item;
                helper.setText(R.id.tv_name, audio.name);
                helper.setText(R.id.tv_info, audio.duration);
                // The playing mark is visible only on the song whose playing flag is set.
                helper.setGone(R.id.iv_mark, !audio.playing);
                setTick(helper, ((MusicAdapter) adapter).selectMode, audio.selected);
                break;
            case 3:
                SelectMediaEntity media = (SelectMediaEntity) item;
                SeeAlbumAdapter albumAdapter = (SeeAlbumAdapter) adapter;
                Glide.with(helper.itemView).load(media.getPath()).into((ImageView) helper.getView(R.id.iv_image));
                // selectMode marks a video list: its rows show the duration
                helper.setGone(R.id.tv_info, !albumAdapter.selectMode);
                // The duration in milliseconds is formatted with the pattern held in the string
                // resource, and is set even on rows where the label is hidden.
                helper.setText(R.id.tv_info, TimeUtils.millis2String(media.getDuration(),
                        getContext().getString(R.string.search_music_duration)));
                setTick(helper, albumAdapter.singleSelect, media.isChecked());
                break;
            case 4:
                ImageItem zip = (ImageItem) item;
                helper.setText(R.id.tv_name, zip.name);
                helper.setText(R.id.tv_info, zip.size);
                setTick(helper, ((ZipAdapter) adapter).selectMode, zip.selected);
                break;
            default:
                ImageRecord record = (ImageRecord) item;
                Glide.with(helper.itemView).load(record.path).into((ImageView) helper.getView(R.id.iv_image));
                // Only video records show the mark over the thumbnail.
                helper.setGone(R.id.iv_mark, !record.isVideo);
                break;
        }
    }

    /**
     * A hidden tick still gets its image set, so it is already right the moment the adapter's flag
     * shows it again.
     */
    private static void setTick(BaseViewHolder helper, boolean shown, boolean ticked) {
        helper.setGone(R.id.iv_sel, !shown);
        helper.setImageResource(R.id.iv_sel, ticked ? R.drawable.ic_sel_on : R.drawable.ic_sel_off);
    }
}

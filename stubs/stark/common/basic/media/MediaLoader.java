package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/**
 * Stand-in for the stark framework's media reader, written from this app's calls: reads the
 * device's MediaStore through the application's content resolver, newest first.
 */
public class MediaLoader {
    /**
     * Every audio file: title, file path, content uri and duration.
     */
    public static List<AudioBean> loadAudio() {
        List<AudioBean> audios = new ArrayList<>();
        Uri collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DURATION};
        try (Cursor cursor = Utils.getApp().getContentResolver().query(collection, columns, null, null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String uri = ContentUris.withAppendedId(collection, cursor.getLong(0)).toString();
                audios.add(new AudioBean(cursor.getString(1), cursor.getString(2), uri, cursor.getLong(3)));
            }
        }
        return audios;
    }

    /**
     * Every file whose MIME type is one of mimeTypes: path, display name and size.
     */
    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> docs = new ArrayList<>();
        String[] columns = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.SIZE};
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + " IN ("
                + TextUtils.join(",", Collections.nCopies(mimeTypes.size(), "?")) + ")";
        try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Files.getContentUri("external"),
                columns, selection, mimeTypes.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                docs.add(new MediaInfo(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
            }
        }
        return docs;
    }
}

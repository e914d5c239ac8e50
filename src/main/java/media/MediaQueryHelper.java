/*
 * Chooses the video or picture collection from kind, queries it with a fixed column list ordered
 * by date added descending, and maps each cursor row to a SelectMediaEntity by column position.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the device's pictures (kind 1) or videos (kind 2) from MediaStore, newest first.
 */
public class MediaQueryHelper {
    /**
     * Any kind other than 2 reads pictures, yet each entity's media type is still set to kind as
     * passed; a null or empty cursor gives an empty list.
     */
    public static List<SelectMediaEntity> queryMedia(Context context, int kind) {
        List<SelectMediaEntity> list = new ArrayList<>();
        boolean video = kind == 2;
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Reads below use indices 0 to 4, so id, path, name, size and duration must stay in this
        // order.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.Video.Media.DURATION};
        if (!video) {
            // pictures have no duration column before Android 10
            columns = Arrays.copyOf(columns, 4);
        }
        try (Cursor cursor = context.getContentResolver().query(collection, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                // The row id is appended to the collection uri, so id 42 gives that collection's
                // uri ending in /42.
                entity.setUri(ContentUris.withAppendedId(collection, cursor.getLong(0)).toString());
                entity.setPath(cursor.getString(1));
                entity.setName(cursor.getString(2));
                entity.setSize(cursor.getLong(3));
                if (video) {
                    entity.setDuration(cursor.getLong(4));
                }
                entity.setMediaType(kind);
                list.add(entity);
            }
        }
        return list;
    }
}

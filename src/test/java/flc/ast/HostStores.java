package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The host's part in tests: the device's media store and contacts, as content providers backed by
 * in-memory SQLite, holding the pictures, videos, songs, files and contacts a test adds.
 */
public final class HostStores {

    /** Registers both stores for the running test. */
    public static void install() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /**
     * Writes a file of size bytes (the given head, then zeros) under the host's external storage
     * and adds it to the collection, e.g. MediaStore.Images.Media.EXTERNAL_CONTENT_URI.
     */
    public static Uri addMedia(Uri collection, String name, byte[] head, int size, String mimeType,
            long durationMs) throws IOException {
        File file = mediaFile(name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(head);
            out.write(new byte[Math.max(0, size - head.length)]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.TITLE, name.replaceFirst("\\.[^.]*$", ""));
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.MediaColumns.DURATION, durationMs);
        return RuntimeEnvironment.getApplication().getContentResolver().insert(collection, values);
    }

    /** The file that addMedia writes for that name. */
    public static File mediaFile(String name) {
        return new File(Environment.getExternalStorageDirectory(), "Media/" + name);
    }

    /** Adds the bitmap to the host's pictures as a PNG file; returns the file's path. */
    public static String addPicture(String name, Bitmap bitmap) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, png.toByteArray(), png.size(), "image/png", 0);
        return mediaFile(name).getPath();
    }

    /** Adds one contact with one phone number. */
    public static void addContact(String name, String phone) {
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        long raw = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues values = new ContentValues();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, raw);
        values.put(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE);
        values.put(StructuredName.DISPLAY_NAME, name);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
        values.put(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE);
        values.put(Phone.NUMBER, phone);
        resolver.insert(ContactsContract.Data.CONTENT_URI, values);
    }

    /** Base of both stores: one SQLite table per collection, rows addressed by "<collection>/<id>". */
    abstract static class Store extends ContentProvider {
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            return true;
        }

        /** The table a URI names. */
        abstract String table(Uri uri);

        /** The row id that ends a URI, or null for a whole table. */
        static String rowId(Uri uri) {
            String last = uri.getLastPathSegment();
            return last != null && last.matches("\\d+") ? last : null;
        }

        static String where(Uri uri, String selection) {
            if (rowId(uri) == null) {
                return selection;
            }
            return selection == null ? "_id = ?" : "(" + selection + ") AND _id = ?";
        }

        static String[] args(Uri uri, String[] args) {
            String id = rowId(uri);
            if (id == null) {
                return args;
            }
            String[] all = args == null ? new String[1] : java.util.Arrays.copyOf(args, args.length + 1);
            all[all.length - 1] = id;
            return all;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query(table(uri), projection, where(uri, selection), args(uri, args), null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return db.update(table(uri), values, where(uri, selection), args(uri, args));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return db.delete(table(uri), where(uri, selection), args(uri, args));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /**
     * MediaStore: tables images, video, audio and file, as their content URIs name them. As on a device since
     * Android 11, an item whose file is gone (deleted by its path) leaves the store.
     */
    public static class Media extends Store {
        @Override
        public boolean onCreate() {
            super.onCreate();
            for (String table : new String[]{"images", "video", "audio", "file"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
                        + " _display_name TEXT, title TEXT, _size INTEGER, duration INTEGER, mime_type TEXT,"
                        + " date_added INTEGER, relative_path TEXT, is_pending INTEGER, owner_package_name TEXT)");
            }
            return true;
        }

        @Override
        String table(Uri uri) {
            return uri.getPathSegments().get(1);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            values = new ContentValues(values);
            if (!values.containsKey(MediaStore.MediaColumns.DATA)) {
                // as a device does, a new item's file goes to its relative path on external storage
                File file = new File(Environment.getExternalStorageDirectory(),
                        values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/"
                                + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
                values.put(MediaStore.MediaColumns.DATA, file.getPath());
            }
            values.put(MediaStore.MediaColumns.DATE_ADDED, System.nanoTime());
            return super.insert(uri, values);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            try (Cursor rows = super.query(uri, new String[]{"_id", "_data"}, null, null, null)) {
                while (rows.moveToNext()) {
                    if (!new File(rows.getString(1)).exists()) {
                        db.delete(table(uri), "_id = ?", new String[]{rows.getString(0)});
                    }
                }
            }
            return super.query(uri, projection, selection, args, sortOrder);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // deleting an item deletes its file, as on a device, which since Android 10 refuses (with a
            // RecoverableSecurityException) to delete another app's item without the user's consent
            try (Cursor cursor = query(uri, new String[]{MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.OWNER_PACKAGE_NAME}, selection, args, null)) {
                while (cursor.moveToNext()) {
                    if (cursor.getString(1) != null && !cursor.getString(1).equals(getContext().getPackageName())) {
                        throw new SecurityException(uri + " belongs to " + cursor.getString(1));
                    }
                    new File(cursor.getString(0)).delete();
                }
            }
            return super.delete(uri, selection, args);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // not through query, which would drop a new item: its file does not exist until it is opened here
            try (Cursor cursor = super.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (!cursor.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                File file = new File(cursor.getString(0));
                file.getParentFile().mkdirs();
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            }
        }
    }

    /** Contacts: raw contacts and their data rows; data/phones joins each number with its name. */
    public static class Contacts extends Store {
        @Override
        public boolean onCreate() {
            super.onCreate();
            db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, x INTEGER)");
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER,"
                    + " mimetype TEXT, data1 TEXT, data2 INTEGER)");
            db.execSQL("CREATE VIEW phones AS SELECT p._id AS _id, p.raw_contact_id AS contact_id,"
                    + " n.data1 AS display_name, p.data1 AS data1 FROM data p LEFT JOIN data n"
                    + " ON n.raw_contact_id = p.raw_contact_id AND n.mimetype = '" + StructuredName.CONTENT_ITEM_TYPE
                    + "' WHERE p.mimetype = '" + Phone.CONTENT_ITEM_TYPE + "'");
            return true;
        }

        @Override
        String table(Uri uri) {
            List<String> path = uri.getPathSegments();
            return path.size() > 1 && path.get(1).equals("phones") ? "phones" : path.get(0);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            if (values.size() == 0) {
                values.putNull("x");
            }
            return super.insert(uri, values);
        }
    }
}

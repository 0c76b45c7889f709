/*
 * Answers MediaStore content URIs inside Robolectric from SQLite. install registers the class
 * under MediaStore.AUTHORITY, and onCreate builds one in-memory table for each of images, video
 * and audio. Every query, insert, delete and update picks its table from the URI's second path
 * segment and passes the remaining arguments to SQLite unchanged.
 */
package com.seldemex.calculator_lock.ui.vault;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

/**
 * Robolectric has no media provider: this one answers the "media" authority from an in-memory
 * table per media kind (images, video, audio), so rows inserted through MediaStore's URIs reach
 * the app's loaders.
 */
public class TestMediaStore extends ContentProvider {
    /**
     * The columns are the ones the tests fill in: path, name, bucket, date added, MIME type,
     * duration and size; SQLite assigns _id on insert.
     */
    private static final String COLUMNS = "(_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, "
            + "bucket_id TEXT, bucket_display_name TEXT, date_added INTEGER, mime_type TEXT, duration INTEGER, _size INTEGER)";
    private SQLiteDatabase db;

    /**
     * Must run before the app queries any media URI; VaultAddFilesTest calls it first in setUp.
     */
    public static void install() {
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so the rows last only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null);
        for (String table : new String[]{"images", "video", "audio"}) {
            db.execSQL("CREATE TABLE " + table + " " + COLUMNS);
        }
        return true;
    }

    private static String table(Uri uri) {
        // content://media/external/images/media -> images
        return uri.getPathSegments().get(1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        // SQLiteDatabase.insert returns -1 on failure, which would produce a URI ending in "/-1".
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

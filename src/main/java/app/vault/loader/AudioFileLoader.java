/*
 * Queries the MediaStore external audio table and emits one FileDocument per row, with its display
 * name, path, size, the audio icon and the time it was added. The query runs only when an RxJava
 * Single built on this loader is subscribed. If the resolver returns no cursor, the Single
 * succeeds with an empty list.
 */
package app.vault.loader;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.file.model.FileDocument;

import com.seldemex.calculator_lock.R;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class AudioFileLoader implements SingleOnSubscribe<List<FileDocument>> {
    public final FileRepository repository;

    public AudioFileLoader(FileRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FileDocument>> emitter) {
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_display_name", "_data", "_size", "date_added"};
        ArrayList<FileDocument> documents = new ArrayList<>();
        // With no selection and no sort order, every audio row on external storage is returned, in
        // the provider's default order.
        Cursor cursor = repository.context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Each column index is looked up by name through the projection array, so the
                // reads always match the requested columns.
                String name = cursor.getString(cursor.getColumnIndex(projection[0]));
                String path = cursor.getString(cursor.getColumnIndex(projection[1]));
                String size = cursor.getString(cursor.getColumnIndex(projection[2]));
                // MediaStore date_added counts seconds since the epoch; it is turned into the
                // milliseconds of File.lastModified() that the other loaders and the list use.
                String dateAdded = cursor.getString(cursor.getColumnIndex(projection[3]));
                FileDocument fileDocument = new FileDocument();
                fileDocument.path = path;
                fileDocument.modified = Long.parseLong(dateAdded) * 1000;
                // The size and date_added cells come back as text, so Long.parseLong converts
                // them; both must be numeric strings.
                fileDocument.size = Long.parseLong(size);
                fileDocument.iconRes = R.drawable.ic_audio;
                fileDocument.name = name;
                documents.add(fileDocument);
            }
        }
        // The cursor is closed only after the loop, once every row has been copied into the list.
        if (cursor != null) {
            cursor.close();
        }
        emitter.onSuccess(documents);
    }
}

/*
 * Emits the images of one MediaStore bucket, newest first, as FileDocuments carrying only path,
 * display name and MIME type; size, date and icon are not set here.
 */
package app.vault.loader;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.file.model.FileDocument;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class ImageFolderLoader implements SingleOnSubscribe<List<FileDocument>> {
    public final String bucketId;
    public final FileRepository repository;

    public ImageFolderLoader(FileRepository repository, String bucketId) {
        this.repository = repository;
        this.bucketId = bucketId;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FileDocument>> emitter) {
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_data", "_display_name", "mime_type"};
        Cursor cursor = repository.context.getContentResolver()
                .query(uri, projection, "bucket_id =?", new String[]{bucketId}, "date_added DESC");
        ArrayList<FileDocument> documents = new ArrayList<>();
        // When no cursor is returned, an empty list is emitted; otherwise the cursor is closed
        // inside this branch after all rows have been read.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex(projection[0]));
                String name = cursor.getString(cursor.getColumnIndex(projection[1]));
                String mimeType = cursor.getString(cursor.getColumnIndex(projection[2]));
                FileDocument fileDocument = new FileDocument();
                fileDocument.path = path;
                fileDocument.mimeType = mimeType;
                fileDocument.name = name;
                documents.add(fileDocument);
            }
            cursor.close();
        }
        emitter.onSuccess(documents);
    }
}

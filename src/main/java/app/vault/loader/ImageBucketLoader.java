/*
 * Builds one FolderItem per MediaStore image bucket. A first query reads the bucket_id of every
 * image. For each id not seen before, a second query reads that bucket's images to fill in the
 * name, cover path and file count. Items are emitted in the order their buckets first appear in
 * the outer query.
 */
package app.vault.loader;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.file.model.FolderItem;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class ImageBucketLoader implements SingleOnSubscribe<List<FolderItem>> {
    public final FileRepository repository;

    public ImageBucketLoader(FileRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void subscribe(SingleEmitter<List<FolderItem>> emitter) {
        ArrayList<FolderItem> folders = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"bucket_id"};
        // Holds every bucket id already handled, so later rows with the same id are skipped and
        // each bucket yields exactly one FolderItem.
        ArrayList<String> seenBuckets = new ArrayList<>();
        Cursor cursor = repository.context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(cursor.getColumnIndex(projection[0]));
                if (!seenBuckets.contains(bucketId)) {
                    seenBuckets.add(bucketId);
                    Uri bucketUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] bucketProjection = {"_data", "bucket_display_name"};
                    Cursor bucketCursor = repository.context.getContentResolver()
                            .query(bucketUri, bucketProjection, "bucket_id =?", new String[]{bucketId}, "date_added ASC");
                    FolderItem folderItem = new FolderItem();
                    // If the inner query returns no cursor, the item is still added, but none of
                    // its fields are set here.
                    if (bucketCursor != null) {
                        int count = 0;
                        // The last (newest) entry of the bucket ends up as the cover
                        while (bucketCursor.moveToNext()) {
                            String path = bucketCursor.getString(bucketCursor.getColumnIndex(bucketProjection[0]));
                            folderItem.name = bucketCursor.getString(bucketCursor.getColumnIndex(bucketProjection[1]));
                            folderItem.coverPath = path;
                            folderItem.bucketId = bucketId;
                            count++;
                        }
                        // The count equals the number of rows in the bucket; for example, 12
                        // images give a fileCount of 12.
                        folderItem.fileCount = count;
                        bucketCursor.close();
                    }
                    folders.add(folderItem);
                }
            }
        }
        // The outer cursor is closed after every bucket has been queried, since its rows drive the
        // whole loop.
        if (cursor != null) {
            cursor.close();
        }
        emitter.onSuccess(folders);
    }
}

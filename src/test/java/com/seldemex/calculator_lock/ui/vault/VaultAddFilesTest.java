/*
 * Tests the screens that bring outside files into the vault folder "Pictures": gallery buckets
 * with their images or videos, the audio and document lists, and the storage browser. setUp
 * installs TestMediaStore and empties the storage root. media() writes a real file under the root
 * and inserts a matching provider row, so the disk and the provider agree. open() starts
 * MainActivity with "Pictures" as the current folder and navigates to the screen under test. Every
 * hide is verified by assertHidden: the source is gone, a file of the same name sits in the vault
 * folder, and an oldPathDir record holds the source's absolute path.
 */
package com.seldemex.calculator_lock.ui.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;

import app.file.model.FolderItem;
import app.vault.util.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.IOException;

/** Hiding new files into a vault folder: gallery buckets, audio and documents, the storage browser. */
@RunWith(RobolectricTestRunner.class)
public class VaultAddFilesTest {
    @Rule
    public final VaultTestSupport vault = new VaultTestSupport();
    private MainActivity activity;
    private File root;

    @Before
    public void setUp() throws IOException {
        TestMediaStore.install();
        // The storage root is read once per run, so files of an earlier test would still be there.
        root = new File(AppConfig.externalStorageRoot);
        // Deleting the root and creating it again gives each test an empty tree.
        app.vault.util.FileUtils.deleteRecursively(root);
        root.mkdirs();
        // "Pictures" is the only vault folder and the target of every hide.
        vault.folder("Pictures");
    }

    /** Starts the main screen with "Pictures" as the open folder, as the folder screen leaves it. */
    private void open(int destination, Bundle args) {
        // The current folder is set before navigating, because the add screens hide files into
        // whichever folder is current.
        activity = vault.start();
        FolderItem folder = new FolderItem();
        folder.name = "Pictures";
        activity.currentFolder = folder;
        activity.navController.navigate(destination, args);
        VaultTestSupport.idle();
    }

    private File media(Uri uri, String path, String bucket, String mime, long duration) throws IOException {
        // The file's contents are its own relative path, which gives it a non-zero length for
        // _size.
        File file = VaultTestSupport.write(new File(root, path), path);
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", file.getName());
        // The bucket id comes from the bucket name's hash, so both Camera images share
        // "Camera".hashCode() and are grouped into one bucket.
        values.put("bucket_id", String.valueOf(bucket.hashCode()));
        values.put("bucket_display_name", bucket);
        // The 0xff mask adds between 0 and 255 seconds taken from the name's hash, so the rows get
        // differing date_added values.
        values.put("date_added", 1700000000L + (file.getName().hashCode() & 0xff)); // seconds, November 2023
        values.put("mime_type", mime);
        // The duration is in milliseconds: 65000 for the movie is displayed as "01:05".
        values.put("duration", duration);
        values.put("_size", file.length());
        RuntimeEnvironment.getApplication().getContentResolver().insert(uri, values);
        return file;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private File inVault(File source) {
        return new File(AppConfig.baseDir + File.separator + "Pictures", source.getName());
    }

    private void assertHidden(File source) throws IOException {
        assertFalse(source.getPath(), source.exists());
        assertTrue(inVault(source).exists());
        // The record file is named after the hidden file with ".txt" appended, in oldPathDir.
        assertEquals(source.getAbsolutePath(), VaultTestSupport.read(new File(AppConfig.oldPathDir, source.getName() + ".txt")));
    }

    @Test
    public void galleryListsBucketsAndHidesTheSelectedMedia() throws IOException {
        File first = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/a.jpg", "Camera", "image/jpeg", 0);
        File second = media(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "DCIM/Camera/b.jpg", "Camera", "image/jpeg", 0);
        media(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "Movies/m.mp4", "Movies", "video/mp4", 65000);
        Bundle args = new Bundle();
        args.putInt("GALLERY", 0);
        open(R.id.addGalleryFragment, args);

        AddGalleryFragment buckets = (AddGalleryFragment) vault.current();
        // With GALLERY 0, only the image bucket is listed; the movie's row lives in the video
        // table.
        assertEquals(1, buckets.rcvGallery.getAdapter().getItemCount());
        View bucket = VaultTestSupport.row(buckets.rcvGallery, 0);
        // The bucket title is the bucket name followed by its file count, as in "Camera (2 )".
        assertEquals("Camera (2 )", text(bucket, R.id.tv_title));
        VaultTestSupport.click(bucket);

        ListGalleryFragment images = (ListGalleryFragment) vault.current();
        assertEquals(2, images.adapter.getItemCount());
        // The test does not fix the adapter's order, so the path in the first row decides which
        // file is expected to be hidden.
        String picked = images.adapter.items.get(0).path;
        VaultTestSupport.click(VaultTestSupport.row(images.rcv, 0));
        // A tap on row 0 selects that image, and btn_move hides the selection.
        VaultTestSupport.click(images.getView().findViewById(R.id.btn_move));

        File hidden = picked.equals(first.getAbsolutePath()) ? first : second;
        File kept = hidden == first ? second : first;
        assertHidden(hidden);
        assertTrue(kept.exists());
        // OK on the progress dialog opens the folder, which now lists the hidden image.
        VaultTestSupport.click(VaultTestSupport.dialog().findViewById(R.id.tv_cancel));
        DetailVaultFragment folder = (DetailVaultFragment) vault.current();
        // The hidden image is the first entry of the folder list.
        assertEquals(inVault(hidden).getAbsolutePath(), folder.fileAdapter.files.get(0).path);

        // The same bundle with GALLERY set to 1 lists the video buckets instead.
        args.putInt("GALLERY", 1);
        activity.navController.navigate(R.id.addGalleryFragment, args);
        VaultTestSupport.idle();
        AddGalleryFragment videoBuckets = (AddGalleryFragment) vault.current();
        View movies = VaultTestSupport.row(videoBuckets.rcvGallery, 0);
        assertEquals("Movies (1 )", text(movies, R.id.tv_title));
        VaultTestSupport.click(movies);
        ListGalleryFragment videos = (ListGalleryFragment) vault.current();
        assertEquals("01:05", text(VaultTestSupport.row(videos.rcv, 0), R.id.tv_duration));
    }

    @Test
    public void audioAndDocumentsAreListedAndTheSelectedOnesHidden() throws IOException {
        File song = media(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "Music/song.mp3", "Music", "audio/mpeg", 0);
        Bundle args = new Bundle();
        // AUDIO set to true lists audio files.
        args.putBoolean("AUDIO", true);
        open(R.id.listFileFragment, args);
        ListFileFragment audios = (ListFileFragment) vault.current();
        assertEquals("song.mp3", text(VaultTestSupport.row(audios.rcv, 0), R.id.tv_title));
        // The date text is derived from date_added, so this check depends on the base timestamp
        // set in media().
        assertTrue(text(VaultTestSupport.row(audios.rcv, 0), R.id.tv_date).contains("/2023 "));
        // Checking the select-all box selects every listed audio row before the move.
        audios.selectAllBox.setChecked(true);
        VaultTestSupport.click(audios.getView().findViewById(R.id.btn_move));
        assertHidden(song);

        File report = VaultTestSupport.write(new File(root, "Documents/report.txt"), "report");
        File notes = VaultTestSupport.write(new File(root, "Documents/notes.txt"), "notes");
        // An empty Bundle lists documents; the two text files are listed even though no provider
        // row was inserted for them.
        activity.navController.navigate(R.id.listFileFragment, new Bundle());
        VaultTestSupport.idle();
        ListFileFragment documents = (ListFileFragment) vault.current();
        assertEquals(2, documents.adapter.getItemCount());
        // Row order is not fixed, so the row for report.txt is found by name.
        int row = documents.adapter.items.get(0).name.equals("report.txt") ? 0 : 1;
        VaultTestSupport.click(VaultTestSupport.row(documents.rcv, row));
        VaultTestSupport.click(documents.getView().findViewById(R.id.btn_move));
        assertHidden(report);
        // The unselected file stays where it was.
        assertTrue(notes.exists());
    }

    @Test
    public void storageBrowserWalksFoldersSelectsAndHides() throws IOException {
        File a = VaultTestSupport.write(new File(root, "Download/a.txt"), "a");
        File secret = VaultTestSupport.write(new File(root, "Download/.secret"), "s");
        File b = VaultTestSupport.write(new File(root, "Download/sub/b.txt"), "b");
        // Null arguments open the browser at the storage root, whose only child is Download.
        open(R.id.all_folder, null);
        AllFileFragment browser = (AllFileFragment) vault.current();
        assertEquals("Download", text(VaultTestSupport.row(browser.rcvFile, 0), R.id.tv_title));
        VaultTestSupport.click(VaultTestSupport.row(browser.rcvFile, 0));
        // "..", then a.txt and sub; the dot file stays out until hidden files are shown
        assertEquals(3, browser.adapter.getItemCount());
        // The parent entry's row title reads "...".
        assertEquals("...", text(VaultTestSupport.row(browser.rcvFile, 0), R.id.tv_title));
        // Row 2 is sub; inside it the list holds ".." and b.txt, so folders index 1 is b.
        VaultTestSupport.click(VaultTestSupport.row(browser.rcvFile, 2));
        assertEquals(b.getAbsolutePath(), browser.adapter.folders.get(1).path);
        // Row 0, the parent entry, goes back up to Download.
        VaultTestSupport.click(VaultTestSupport.row(browser.rcvFile, 0));
        assertEquals(a.getParent(), browser.viewModel.currentPath.getValue());

        // The menu item goes straight to onOptionsItemSelected as a RoboMenuItem; showing hidden
        // files adds .secret, which makes 4 rows.
        browser.onOptionsItemSelected(new RoboMenuItem(R.id.action_show_hide_file));
        VaultTestSupport.idle();
        assertEquals(4, browser.adapter.getItemCount());
        // A tap on row 2 selects one entry and brings up the selection toolbar.
        VaultTestSupport.click(VaultTestSupport.row(browser.rcvFile, 2));
        assertEquals(1, browser.selectedPaths.size());
        assertEquals(View.VISIBLE, browser.mToolbar.getVisibility());
        // Select-all raises the count to 2, and b inside sub still exists after the move.
        VaultTestSupport.click(browser.selectMenuItem);
        assertEquals(2, browser.selectedPaths.size());
        VaultTestSupport.click(browser.getView().findViewById(R.id.btn_move));
        assertHidden(a);
        assertHidden(secret);
        assertTrue(b.exists());

        // OK brings the folder screen back; a second visit browses from the root again.
        VaultTestSupport.click(VaultTestSupport.dialog().findViewById(R.id.tv_cancel));
        assertFalse(vault.current() instanceof AllFileFragment);
        activity.navController.navigate(R.id.all_folder);
        VaultTestSupport.idle();
        AllFileFragment again = (AllFileFragment) vault.current();
        // A second visit starts again at externalStorageRoot with the toolbar gone, so no
        // selection is carried over.
        assertEquals(AppConfig.externalStorageRoot, again.viewModel.currentPath.getValue());
        assertEquals(View.GONE, again.mToolbar.getVisibility());
        VaultTestSupport.click(VaultTestSupport.row(again.rcvFile, 0));
        // With a and .secret hidden, Download holds only ".." and sub, so row 1 is sub; inside
        // sub, row 1 is b.txt.
        VaultTestSupport.click(VaultTestSupport.row(again.rcvFile, 1));
        assertEquals(b.getParent(), again.viewModel.currentPath.getValue());
        VaultTestSupport.click(VaultTestSupport.row(again.rcvFile, 1));
        VaultTestSupport.click(again.getView().findViewById(R.id.btn_move));
        assertHidden(b);
    }
}

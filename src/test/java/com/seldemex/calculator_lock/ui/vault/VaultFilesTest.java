/*
 * Exercises DetailVaultFragment, the screen of an opened vault folder: grid and list layouts,
 * opening files, share, open-with, rename, details, move, unhide, delete and camera capture. Each
 * test creates folders through the rule `s`, and open() starts MainActivity and taps the first row
 * of the folder list. act() picks a toolbar item through the activity shadow, selects a file by
 * name and presses the action button, while select() enters selection with a long press instead.
 * Started intents are read back from the activity shadow, and the effects on files are checked on
 * disk under AppConfig's directories.
 */
package com.seldemex.calculator_lock.ui.vault;

import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.click;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.confirm;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.dialog;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.idle;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.read;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.row;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogFileInfor;
import com.seldemex.calculator_lock.ui.vault.dialog.MoveFileDialog;

import app.common.util.prefs.AppPrefs;
import app.file.model.FileDocument;
import app.vault.util.AppConfig;
import app.vault.util.FileUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VaultFilesTest {
    @Rule
    public final VaultTestSupport s = new VaultTestSupport();

    private DetailVaultFragment detail() {
        return (DetailVaultFragment) s.current();
    }

    /** Starts the main screen and opens the first vault folder. */
    private DetailVaultFragment open() {
        s.start();
        // Row 0 is the folder under test; in the move test, the second folder is looked up by name
        // in the dialog instead.
        click(row(((VaultFragment) s.current()).rcvFolder, 0));
        return detail();
    }

    private int indexOf(String name) {
        // The adapter is read from the current fragment on each call, so the lookup follows the
        // list after earlier actions have changed it.
        List<FileDocument> files = detail().fileAdapter.files;
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).name.equals(name)) return i;
        }
        // Returns -1 when no file in the list has the given name.
        return -1;
    }

    /** Picks a menu action, selects the named file and runs the action button. */
    private void act(int menuItem, String file) {
        // The menu item is picked first, so the following row tap selects the file, whereas a
        // plain tap opens it in openFileHandsOtherFilesToAViewer.
        shadowOf(s.activity).clickMenuItem(menuItem);
        click(row(detail().rcvFile, indexOf(file)));
        click(detail().buttonAction);
    }

    /** Selects the named file through a long press and a tap. */
    private void select(String file) {
        // The long press puts the adapter in selection mode, as the first test asserts; the row is
        // fetched again for the tap.
        row(detail().rcvFile, indexOf(file)).performLongClick();
        click(row(detail().rcvFile, indexOf(file)));
    }

    @Test
    public void openFolderShowsFilesInGridOrListAndLongPressSelects() throws Exception {
        s.folder("Photos", "a.jpg", "b.txt");
        DetailVaultFragment f = open();
        assertEquals(2, f.fileAdapter.getItemCount());
        assertEquals(f.getString(R.string.count_file, "1", "0", "1"), f.tvCount.getText().toString());
        assertTrue(f.rcvFile.getLayoutManager() instanceof GridLayoutManager);

        click(f.imvList);
        // Switching to the list stores 1 under grid_vault; the extra check excludes
        // GridLayoutManager, because that class extends LinearLayoutManager.
        assertEquals(1, AppPrefs.getInt("grid_vault", 0));
        assertTrue(f.rcvFile.getLayoutManager() instanceof LinearLayoutManager
                && !(f.rcvFile.getLayoutManager() instanceof GridLayoutManager));

        row(f.rcvFile, 0).performLongClick();
        assertTrue(f.fileAdapter.selectionMode);
    }

    @Test
    public void openFileHandsOtherFilesToAViewer() throws Exception {
        s.folder("Docs", "b.txt");
        DetailVaultFragment f = open();
        click(row(f.rcvFile, 0));
        Intent view = shadowOf(s.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The MIME type comes from the .txt extension.
        assertEquals("text/plain", view.getType());
    }

    @Test
    public void shareOpenWithRenameAndDetails() throws Exception {
        s.folder("Photos", "a.jpg");
        // The original path recorded in oldPathDir lies outside baseDir; the details dialog shows
        // it at the end of the test.
        String original = new File(AppConfig.baseDir + "_outside", "a.jpg").getAbsolutePath();
        write(new File(AppConfig.oldPathDir, "a.jpg.txt"), original);
        open();

        act(R.id.action_share, "a.jpg");
        Intent chooser = shadowOf(s.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        s.activity.onBackPressed();
        idle();
        select("a.jpg");
        shadowOf(s.activity).clickMenuItem(R.id.action_open_with);
        assertEquals(Intent.ACTION_VIEW, shadowOf(s.activity).getNextStartedActivity().getAction());

        // The file is the folder's cover, and the cover follows the rename.
        FileUtils.writeNote("Photos", new File(AppConfig.baseDir, "Photos/a.jpg").getAbsolutePath());
        shadowOf(s.activity).clickMenuItem(R.id.action_rename);
        // The rename box starts with the name without its extension; confirming "c" keeps .jpg,
        // and the record file moves to c.jpg.txt.
        assertEquals("a", ((TextView) dialog().findViewById(R.id.edt)).getText().toString());
        confirm("c");
        idle();
        File renamed = new File(AppConfig.baseDir, "Photos/c.jpg");
        assertTrue(renamed.exists());
        assertTrue(new File(AppConfig.oldPathDir, "c.jpg.txt").exists());
        assertEquals(renamed.getAbsolutePath(), FileUtils.readNote("Photos"));

        // The dialog is built directly, and filePath is set before show; it reads the original
        // path from the renamed record.
        DialogFileInfor info = new DialogFileInfor(s.activity, R.style.Theme_Dialog);
        info.filePath = renamed.getAbsolutePath();
        info.show();
        assertEquals("c.jpg", info.tvFileName.getText().toString());
        assertEquals(original, info.tvOriginalPath.getText().toString());
    }

    @Test
    public void moveAndUnhideSelectedFiles() throws Exception {
        s.folder("Photos", "a.jpg", "b.jpg");
        s.folder("Zother");
        String original = new File(AppConfig.baseDir + "_outside", "b.jpg").getAbsolutePath();
        write(new File(AppConfig.oldPathDir, "b.jpg.txt"), original);
        String aOriginal = new File(AppConfig.baseDir + "_outside", "a.jpg").getAbsolutePath();
        write(new File(AppConfig.oldPathDir, "a.jpg.txt"), aOriginal);
        DetailVaultFragment f = open();

        act(R.id.action_move, "a.jpg");
        RecyclerView targets = dialog().findViewById(R.id.rcv_move_file);
        // The target row is found by the folder's index in the dialog's path list.
        click(row(targets, ((MoveFileDialog) dialog()).adapter.paths.indexOf("Zother")));
        click(dialog().findViewById(R.id.tv_ok));
        assertTrue(new File(AppConfig.baseDir, "Zother/a.jpg").exists());
        // A move inside the vault keeps the file's original path.
        assertEquals(aOriginal, read(new File(AppConfig.oldPathDir, "a.jpg.txt")));
        // Closes the dialog that the move leaves open before the next action begins.
        click(dialog().findViewById(R.id.tv_cancel));

        act(R.id.action_unlock, "b.jpg");
        // Unhide moves b back to the path stored in its record and removes it from the folder.
        assertTrue(new File(original).exists());
        assertFalse(new File(AppConfig.baseDir, "Photos/b.jpg").exists());
    }

    @Test
    public void deleteGoesToTheBinOrIsFinalWhenTheBinIsOff() throws Exception {
        File folder = s.folder("Photos", "a.jpg", "b.jpg");
        DetailVaultFragment f = open();
        act(R.id.action_delete, "a.jpg");
        // tv_ok confirms the deletion.
        click(dialog().findViewById(R.id.tv_ok));
        File trashed = new File(AppConfig.trashDir, "a.jpg");
        assertTrue(trashed.exists());
        // The file in the bin has its modified time set to within a minute of now.
        assertTrue(System.currentTimeMillis() - trashed.lastModified() < 60_000);
        // The bin keeps its own record, in oldPathTrashDir, holding the file's former path in the
        // vault folder.
        assertEquals(new File(folder, "a.jpg").getAbsolutePath(), read(new File(AppConfig.oldPathTrashDir, "a.jpg.txt")));
        click(dialog().findViewById(R.id.tv_cancel));

        AppPrefs.putBoolean("recycle bin", false);
        act(R.id.action_delete, "b.jpg");
        click(dialog().findViewById(R.id.tv_ok));
        assertFalse(new File(folder, "b.jpg").exists());
        assertFalse(new File(AppConfig.trashDir, "b.jpg").exists());
    }

    @Test
    public void photoTakenWithTheCameraLandsInTheOpenFolder() throws Exception {
        File folder = s.folder("Camera");
        // A camera activity that answers ACTION_IMAGE_CAPTURE with CATEGORY_DEFAULT is registered
        // so that the capture intent resolves to an activity.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(camera, filter);
        DetailVaultFragment f = open();
        // center_item starts the capture and sets photoPath, the file the camera is expected to
        // fill.
        click(f.getView().findViewById(R.id.center_item));
        Intent capture = shadowOf(s.activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The test writes the photo at photoPath itself.
        write(new File(f.photoPath), "photo");

        shadowOf(s.activity).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
        String name = new File(f.photoPath).getName();
        assertTrue(new File(folder, name).exists());
        // On RESULT_OK the photo moves into the open folder, and its record holds photoPath as the
        // original location.
        assertEquals(f.photoPath, read(new File(AppConfig.oldPathDir, name + ".txt")));
        assertNotNull(f.progressDialog);

        // A result that finds no folder open leaves the photo where it is.
        click(f.getView().findViewById(R.id.center_item));
        capture = shadowOf(s.activity).getNextStartedActivity();
        write(new File(f.photoPath), "photo");
        f.viewModel.currentFolder = null;
        shadowOf(s.activity).receiveResult(capture, Activity.RESULT_OK, null);
        idle();
        assertTrue(new File(f.photoPath).exists());
    }
}

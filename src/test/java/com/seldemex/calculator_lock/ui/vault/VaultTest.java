/*
 * Drives the app's vault screen under Robolectric and checks each result both in the adapter's
 * folder list and in the files under AppConfig.baseDir. The VaultTestSupport rule builds folders
 * on disk first, then start() launches MainActivity. Tests reach views through row(), click() and
 * dialog(), and the helpers that change the screen idle the main looper so posted work ends before
 * the asserts. The helpers here map folder names to adapter positions, so no test depends on the
 * order folders were made in.
 */
package com.seldemex.calculator_lock.ui.vault;

import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.click;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.confirm;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.dialog;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.idle;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.row;
import static com.seldemex.calculator_lock.ui.vault.VaultTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.calculator_lock.R;

import app.common.util.prefs.AppPrefs;
import app.file.model.FolderItem;
import app.vault.util.AppConfig;
import app.vault.util.FileUtils;
import app.vault.util.SortTouchCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    /**
     * Before each test the rule clears the vault folder and runs Rx io and computation work in
     * place on the calling thread. After the test it resets the Rx plugins.
     */
    @Rule
    public final VaultTestSupport s = new VaultTestSupport();

    /**
     * The cast holds only while the vault is the shown destination and start() has set the
     * activity.
     */
    private VaultFragment vault() {
        return (VaultFragment) s.current();
    }

    /**
     * Linear scan of the adapter list that returns the first folder with that name, or -1 when
     * none matches. The delete test checks for that -1.
     */
    private int indexOf(String name) {
        List<FolderItem> folders = vault().adapter.folders;
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i).name.equals(name)) return i;
        }
        return -1;
    }

    /**
     * Returns a new list, so a test can reorder it without touching the adapter's own list.
     */
    private List<String> names(List<FolderItem> folders) {
        List<String> names = new ArrayList<>();
        for (FolderItem f : folders) names.add(f.name);
        return names;
    }

    /** Opens the options of a folder and runs the radio choice with OK. */
    private void options(String folder, int choice) {
        // The info icon in the folder's row opens its options dialog. The radio is chosen in that
        // dialog, and OK is looked up again from the latest dialog.
        click(row(vault().rcvFolder, indexOf(folder)).findViewById(R.id.imv_info));
        dialog().findViewById(choice).performClick();
        click(dialog().findViewById(R.id.tv_ok));
    }

    @Test
    public void folderListShowsCountsAndRemembersGrid() throws Exception {
        // Photos holds two files, so its row's tv_total must read "2".
        s.folder("Photos", "a.jpg", "b.jpg");
        s.folder("Docs", "c.txt");
        s.start();
        assertEquals(2, vault().adapter.getItemCount());
        View photos = row(vault().rcvFolder, indexOf("Photos"));
        assertEquals("2", ((TextView) photos.findViewById(R.id.tv_total)).getText().toString());

        // The grid icon writes "is_grid". The second start() builds a new activity, so the grid
        // layout there proves the pref is read back.
        click(vault().imvGrid);
        assertTrue(AppPrefs.getBoolean("is_grid", false));
        s.start();
        assertTrue(vault().rcvFolder.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(vault().adapter.gridMode);
    }

    @Test
    public void folderListLoadsWithABadSortFileOrNoVaultFolder() throws Exception {
        s.folder("Photos", "a.jpg");
        // An empty sort file for Photos must not stop the list from loading its one folder.
        write(new File(AppConfig.sortDir, "Photos.txt"), "");
        s.start();
        assertEquals(1, vault().adapter.getItemCount());

        // With the whole vault folder gone, a direct reload must end with an empty list and
        // loading set to false.
        FileUtils.deleteRecursively(new File(AppConfig.baseDir));
        vault().viewModel.loadMedia();
        idle();
        assertTrue(vault().viewModel.folders.getValue().isEmpty());
        assertFalse(vault().viewModel.isLoading.getValue());
    }

    @Test
    public void createFolderAddsItAndRefusesAnExistingName() {
        s.start();
        // confirm() types the name and presses OK. The new folder is expected at position 0.
        click(vault().getView().findViewById(R.id.imv_create));
        confirm("Work");
        assertTrue(new File(AppConfig.baseDir, "Work").isDirectory());
        assertEquals(0, indexOf("Work"));

        // Creating the same name again must show the exists toast and leave one folder.
        click(vault().getView().findViewById(R.id.imv_create));
        confirm("Work");
        assertEquals(vault().getString(R.string.folder_name_exists), ShadowToast.getTextOfLatestToast());
        assertEquals(1, vault().adapter.getItemCount());
    }

    @Test
    public void folderOptionsRenameDeleteUnhideAndMove() throws Exception {
        s.folder("Old", "keep.txt");
        s.folder("Gone", "x.txt");
        File hidden = s.folder("Hidden", "a.jpg");
        // The recorded original path lies beside the vault folder, not inside it. The note
        // a.jpg.txt in oldPathDir holds that path for unhiding.
        File original = new File(AppConfig.baseDir + "_outside", "DCIM/a.jpg");
        write(new File(AppConfig.oldPathDir, "a.jpg.txt"), original.getAbsolutePath());
        s.folder("Target");
        s.start();

        // The steps run in order: Old is renamed to New, and New is later moved.
        options("Old", R.id.rd_rename);
        confirm("New");
        assertTrue(new File(AppConfig.baseDir, "New/keep.txt").exists());
        assertFalse(new File(AppConfig.baseDir, "Old").exists());

        options("Gone", R.id.rd_delete);
        assertFalse(new File(AppConfig.baseDir, "Gone").exists());
        assertEquals(-1, indexOf("Gone"));

        // Unhiding moves a.jpg back to the path in its note, which leaves Hidden empty.
        options("Hidden", R.id.rd_unhie);
        assertTrue(original.exists());
        assertEquals(0, hidden.list().length);

        options("New", R.id.rd_move);
        RecyclerView targets = dialog().findViewById(R.id.rcv_move_file);
        // The row in the move list is found by its position in the fragment's folders list, not
        // the adapter's.
        int target = names(vault().folders).indexOf("Target");
        click(row(targets, target));
        click(dialog().findViewById(R.id.tv_ok));
        assertTrue(new File(AppConfig.baseDir, "Target/keep.txt").exists());
        assertEquals(0, new File(AppConfig.baseDir, "New").list().length);
    }

    @Test
    public void dragReordersFoldersAndTheOrderIsKept() throws Exception {
        s.folder("A");
        s.folder("B");
        s.folder("C");
        s.start();
        shadowOf(s.activity).clickMenuItem(R.id.action_sort_folder);
        idle();
        SortFolderFragment sort = (SortFolderFragment) s.current();
        RecyclerView rv = sort.rcvFolder;
        // A reload puts the drag helper on the new list in place of the old one.
        int decorations = rv.getItemDecorationCount();
        sort.viewModel.loadMedia();
        idle();
        assertEquals(decorations, rv.getItemDecorationCount());
        // Lays the list out so view holders exist for positions 0 and 1.
        row(rv, 0);
        List<String> expected = names(sort.adapter.folders);
        // Moves the second name to the front. For example, [A, B, C] becomes [B, A, C].
        expected.add(0, expected.remove(1));

        // The drag is simulated by calling onMove directly. An ACTION_UP at (10, 10) then goes
        // through the list's own touch handling.
        new SortTouchCallback(sort.adapter).onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(1));
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();

        // Back on the vault, the new order must show in its adapter.
        s.activity.onBackPressed();
        idle();
        assertEquals(expected, names(vault().adapter.folders));
    }

    /**
     * Clicks row 0, so the folder with the cover must be first or the only folder.
     */
    private SetCoverFragment openCover() {
        click(row(vault().rcvFolder, 0));
        shadowOf(s.activity).clickMenuItem(R.id.action_set_cover);
        idle();
        return (SetCoverFragment) s.current();
    }

    /**
     * Two backs: one leaves the cover screen and one leaves the folder screen opened by
     * openCover().
     */
    private void backToVault() {
        s.activity.onBackPressed();
        idle();
        s.activity.onBackPressed();
        idle();
    }

    @Test
    public void chosenFileBecomesCoverAndSwitchRestoresDefault() throws Exception {
        s.folder("Photos", "a.jpg", "bb.jpg");
        s.start();
        SetCoverFragment cover = openCover();
        assertTrue(cover.swCheck.isChecked());
        // The test does not assume the media order, so it finds which index holds bb.jpg.
        int b = cover.mediaItems.get(0).name.equals("bb.jpg") ? 0 : 1;
        click(row(cover.rcvImage, b));
        // Choosing a file turns the default-cover switch off.
        assertFalse(cover.swCheck.isChecked());
        backToVault();
        String bPath = new File(AppConfig.baseDir, "Photos/bb.jpg").getAbsolutePath();
        assertEquals(bPath, vault().adapter.folders.get(0).coverPath);

        cover = openCover();
        assertFalse(cover.swCheck.isChecked());
        long now = SystemClock.uptimeMillis();
        // A touch-down reaches the switch before setChecked(true) turns the default back on.
        cover.swCheck.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        cover.swCheck.setChecked(true);
        assertEquals("", FileUtils.readNote("Photos"));
        backToVault();
        // With the default restored, the folder's cover is a.jpg again, not bb.jpg.
        assertEquals(new File(AppConfig.baseDir, "Photos/a.jpg").getAbsolutePath(), vault().adapter.folders.get(0).coverPath);
    }
}

/*
 * Sets up trash on disk as the vault's delete would, then opens the bin through MainActivity's
 * navigation and drives its list, toolbar and dialogs. Each trashed file has a companion record
 * under oldPathTrashDir, named after it plus ".txt", holding the absolute vault path it came from;
 * restoring puts the file back at that path. setUp makes RxJava's io and computation work run
 * inline and wipes the vault root so each test starts empty. tearDown resets the plugins so later
 * test classes get the normal schedulers again.
 */
package com.seldemex.calculator_lock.ui.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;

import app.file.model.FileDocument;
import app.vault.util.AppConfig;
import app.vault.util.FileUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The recycle bin as the app reaches it: files put in Trash by the vault's delete (with their vault
 * path in old_path_trash), listed, restored, deleted and emptied from the drawer's bin screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycleBinTest {
    private MainActivity activity;
    private RecycleBinFragment bin;

    @Before
    public void setUp() {
        // The trampoline scheduler runs work on the calling thread, so loading, restoring and
        // deleting finish before the next line; idle() then flushes what they post to the main
        // looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        FileUtils.deleteRecursively(new File(AppConfig.baseDir));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** A file as the vault's delete leaves it: in Trash, its vault path recorded, mtime = now. */
    private static File trash(String name, String vaultFolder) throws IOException {
        // The file's text is its own name, and its modified time stays at creation, which the bin
        // uses as the moment of deletion.
        File file = write(new File(AppConfig.trashDir, name), name);
        // For example trash("a.txt", "Docs") writes a record a.txt.txt whose content is the
        // absolute path of Docs/a.txt under the vault root.
        write(new File(AppConfig.oldPathTrashDir, name + ".txt"),
                new File(new File(AppConfig.baseDir, vaultFolder), name).getAbsolutePath());
        return file;
    }

    private static File write(File file, String text) throws IOException {
        // Creates Trash and the record folder on first use; the wipe in setUp removes them again
        // before the next test.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
        return file;
    }

    private static void idle() {
        // Moves the main looper's clock ahead by 500 ms, running delayed posts as well as those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void openBin() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Navigates only after the first idle, once the activity's nav host and start screen are
        // ready.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_recycle);
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The host's primary navigation fragment is the screen now shown, which after the navigate
        // call is the bin.
        bin = (RecycleBinFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private List<String> listed() {
        List<String> names = new ArrayList<>();
        for (FileDocument doc : bin.adapter.items) {
            names.add(doc.name);
        }
        return names;
    }

    private View row(int position) {
        RecyclerView rv = bin.rcvFile;
        // A forced measure and layout at 1080x1920 makes the RecyclerView bind its rows;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private int position(String name) {
        // Rows are found by name because the tests assume no order in the list; a missing name
        // gives -1.
        return listed().indexOf(name);
    }

    @Test
    public void listsTrashAndPurgesFilesOlderThan60Days() throws IOException {
        trash("new.txt", "Docs");
        File old = trash("old.txt", "Docs");
        // 61 days is 61 × 86,400,000 = 5,270,400,000 ms, past the 60-day limit; the long literal
        // 61L keeps the product from overflowing int.
        old.setLastModified(System.currentTimeMillis() - 61L * 24 * 60 * 60 * 1000);

        openBin();

        assertEquals(List.of("new.txt"), listed());
        assertFalse(old.exists());
        assertTrue(new File(AppConfig.trashDir, "new.txt").exists());
    }

    @Test
    public void selectRestoreAndDeleteForGood() throws IOException {
        trash("a.txt", "Docs");
        trash("b.txt", "Photos");
        trash("c.txt", "Docs");
        openBin();
        assertEquals(3, listed().size());

        // Long press enters selection mode; taps select rows.
        row(position("a.txt")).performLongClick();
        assertEquals(View.VISIBLE, bin.mToolbar.getVisibility());
        row(position("a.txt")).performClick();
        row(position("b.txt")).performClick();
        // The title reads selected over total: two rows picked out of three.
        assertEquals("2/3", bin.mToolbar.getTitle().toString());

        // Restore sends each selected file back to the path in its record, recreating the Docs and
        // Photos folders.
        bin.mToolbar.findViewById(R.id.action_revert).performClick();
        idle();
        assertTrue(new File(AppConfig.baseDir, "Docs/a.txt").exists());
        assertTrue(new File(AppConfig.baseDir, "Photos/b.txt").exists());
        assertFalse(new File(AppConfig.trashDir, "a.txt").exists());

        // Closing the progress dialog reloads the bin and leaves selection mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertEquals(List.of("c.txt"), listed());
        assertEquals(View.GONE, bin.mToolbar.getVisibility());

        // The edit action enters selection mode; select all by the checkbox, then delete for good.
        shadowOf(activity).clickMenuItem(R.id.action_edit);
        assertEquals(View.VISIBLE, bin.mToolbar.getVisibility());
        ((CheckBox) bin.mToolbar.getMenu().findItem(R.id.menu_checkbox).getActionView().findViewById(R.id.checkbox)).setChecked(true);
        // With only c.txt left, checking select-all selects exactly one item.
        assertEquals(1, bin.adapter.selectedItems.size());
        bin.mToolbar.findViewById(R.id.action_delete).performClick();
        idle();
        assertFalse(new File(AppConfig.trashDir, "c.txt").exists());
        assertTrue(listed().isEmpty());
    }

    @Test
    public void emptyBinAfterConfirmation() throws IOException {
        trash("a.txt", "Docs");
        trash("b.txt", "Docs");
        openBin();

        // The menu's delete asks for confirmation; the Trash folder is emptied only after OK on
        // that dialog.
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        idle();

        assertEquals(0, new File(AppConfig.trashDir).listFiles().length);
        assertTrue(listed().isEmpty());
    }
}

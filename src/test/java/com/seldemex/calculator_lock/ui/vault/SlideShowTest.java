/*
 * Drives the slideshow screen under Robolectric over a vault folder of four images, opened at the
 * second image, and checks the title counter, the timed auto-advance and the toolbar actions.
 * setUp builds the folders through the VaultTestSupport rule and stores a two-second interval in
 * AppPrefs. It then sets the activity's current folder and navigates with the image list and the
 * start path in a Bundle, after which it reads the fragment back from the rule. The helpers title,
 * menu and wait read the "n/total" counter, fire a menu item and advance the main looper's clock,
 * so slide timing moves only when wait is called. The action test is one ordered sequence: each
 * step's expected counter depends on the files that earlier steps removed.
 */
package com.seldemex.calculator_lock.ui.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogFileInfor;
import com.seldemex.calculator_lock.ui.vault.dialog.MoveFileDialog;

import app.common.util.prefs.AppPrefs;
import app.file.model.FolderItem;
import app.vault.util.AppConfig;
import app.vault.util.FileUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/** The slideshow of a vault folder's images, opened on a tapped image. */
@RunWith(RobolectricTestRunner.class)
public class SlideShowTest {
    /**
     * The rule supplies the vault folders, starts MainActivity and exposes the current fragment
     * and the open dialog that both tests use.
     */
    @Rule
    public final VaultTestSupport vault = new VaultTestSupport();
    private MainActivity activity;
    private SlideShowFragment show;
    private File trip;

    @Before
    public void setUp() throws IOException {
        // Four images make the counter read "n/4"; the empty "Other" folder is the move target in
        // the action test.
        trip = vault.folder("Trip", "a.jpg", "b.jpg", "c.jpg", "d.jpg");
        vault.folder("Other");
        // The interval is counted in seconds: with 2, the counter still reads "2/4" after 1000 ms
        // and only changes to "3/4" at 2000 ms.
        AppPrefs.putInt("slideshow time", 2);
        activity = vault.start();
        FolderItem folder = new FolderItem();
        folder.name = "Trip";
        activity.currentFolder = folder;
        ArrayList<String> images = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg", "d.jpg"}) {
            images.add(new File(trip, name).getAbsolutePath());
        }
        Bundle args = new Bundle();
        args.putStringArrayList("LIST_IMAGE", images);
        // The start path is the second image, so the show opens at index 1 and the title reads
        // "2/4".
        args.putString("data path start", images.get(1));
        activity.navController.navigate(R.id.nav_slideshow, args);
        // The navigation is flushed first so that the fragment read back is the slideshow.
        VaultTestSupport.idle();
        show = (SlideShowFragment) vault.current();
    }

    private String title() {
        return String.valueOf(show.mToolbar.getTitle());
    }

    private void menu(int id) {
        // performIdentifierAction runs the item's handler as a tap would, and idle then runs any
        // work the handler posted before the caller asserts.
        show.mToolbar.getMenu().performIdentifierAction(id, 0);
        VaultTestSupport.idle();
    }

    private static void wait(int millis) {
        // Moves the paused main looper's clock forward by the given time, running the slide-change
        // callbacks that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playsFromTheTappedImageAtTheSetIntervalAndStops() {
        assertEquals("2/4", title());
        assertEquals(1, show.mSliderView.getCurrentPagePosition());

        menu(R.id.action_play_slide);
        // Playing hides the toolbar at once, before any time passes.
        assertFalse(show.mToolbar.isShown());
        wait(1000);
        assertEquals("2/4", title());
        wait(1000);
        assertEquals("3/4", title());
        // 4000 ms is two more 2-second steps, 3/4 to 4/4 to 1/4, so the show wraps from the last
        // image back to the first.
        wait(4000);
        assertEquals("1/4", title());

        // A tap on the shown image stops the show and brings the toolbar back.
        shownImage().performClick();
        wait(500);
        assertTrue(show.mToolbar.isShown());
        // Three more intervals pass after the stop and the counter does not move, so no timer
        // keeps advancing; currentIndex agrees with the counter at 0.
        wait(6000);
        assertEquals("1/4", title());
        assertEquals(0, show.currentIndex);
    }

    /**
     * The slider's first child is a ViewPager, and the shown page is the non-decor child whose
     * left edge equals the pager's horizontal scroll; neighbouring pages are laid out beside it.
     */
    private View shownImage() {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) show.mSliderView.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            androidx.viewpager.widget.ViewPager.LayoutParams lp = (androidx.viewpager.widget.ViewPager.LayoutParams) page.getLayoutParams();
            if (!lp.isDecor && page.getLeft() == pager.getScrollX()) {
                return page;
            }
        }
        // Fails the test when no page lines up with the scroll position.
        throw new AssertionError("no page shown");
    }

    @Test
    public void menuActionsWorkOnTheShownImage() throws IOException {
        // Each menu step acts on the image shown at that moment, which starts as b at index 1.
        File a = new File(trip, "a.jpg"), b = new File(trip, "b.jpg"), c = new File(trip, "c.jpg"), d = new File(trip, "d.jpg");

        menu(R.id.action_set_cover);
        // Set cover stores b's absolute path as the Trip folder's note.
        assertEquals(b.getAbsolutePath(), FileUtils.readNote("Trip"));

        menu(R.id.action_detail);
        assertTrue(VaultTestSupport.dialog() instanceof DialogFileInfor);
        VaultTestSupport.dialog().dismiss();

        menu(R.id.action_share);
        // Share starts a chooser, and the ACTION_SEND intent wrapped inside it streams b.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("b.jpg"));

        menu(R.id.action_rotate);
        // The rotation is kept per image in the adapter, as the pair's second value, and it is
        // also applied to the shown page; one tap gives 90.
        assertEquals(90, (int) show.adapter.images.get(1).second);
        assertEquals(90f, shownImage().getRotation(), 0f);

        menu(R.id.action_open_with);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("b.jpg"));

        // Move: the picked folder receives the image, which leaves the show (and stops being the cover).
        menu(R.id.action_move);
        MoveFileDialog move = (MoveFileDialog) VaultTestSupport.dialog();
        // The target row is found by name in the dialog's path list, so the test does not depend
        // on the order of the folders.
        int other = move.adapter.paths.indexOf("Other");
        VaultTestSupport.click(VaultTestSupport.row(move.rcv, other));
        VaultTestSupport.click(move.findViewById(R.id.tv_ok));
        assertFalse(b.exists());
        assertTrue(new File(AppConfig.baseDir + "/Other", "b.jpg").exists());
        assertEquals("", FileUtils.readNote("Trip"));
        // With b gone, index 1 now holds c, so the counter reads "2/3".
        assertEquals("2/3", title());

        // Unhide: c goes back where it was hidden from.
        File origin = new File(AppConfig.externalStorageRoot, "DCIM/c.jpg");
        // The c.jpg.txt record in oldPathDir holds the path that unhide restores c to; afterwards
        // a and d remain and d is shown as "2/2".
        VaultTestSupport.write(new File(AppConfig.oldPathDir, "c.jpg.txt"), origin.getAbsolutePath());
        menu(R.id.action_unhide);
        assertFalse(c.exists());
        assertTrue(origin.exists());
        assertEquals("2/2", title());

        // Delete with the recycle bin on (the default): d goes to the bin; the last image is then shown.
        menu(R.id.action_delete);
        assertFalse(d.exists());
        assertTrue(new File(AppConfig.trashDir, "d.jpg").exists());
        assertEquals("1/1", title());
        // Deleting the last entry falls back to index 0, which is a.
        assertEquals(0, show.currentIndex);

        // With the bin off the file is deleted for good.
        AppPrefs.putBoolean("recycle bin", false);
        menu(R.id.action_delete);
        assertFalse(a.exists());
        assertFalse(new File(AppConfig.trashDir, "a.jpg").exists());
        // With no image left, the counter reads "0/0".
        assertEquals("0/0", title());
    }
}

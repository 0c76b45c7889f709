/*
 * Covers the notes section: list order and age labels, search, the grid and list switch, creating
 * and editing in the editor, empty text in a reused row, and select-and-delete. Notes are written
 * through the dao before MainActivity exists. openNotes then builds the activity, navigates to
 * nav_note and waits for the expected number of rows. Rows are reached by laying out the
 * RecyclerView at a fixed size and asking it for view holders by position.
 */
package com.seldemex.calculator_lock.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldemex.calculator_lock.Fixtures;
import com.seldemex.calculator_lock.MainActivity;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.note.adapter.NoteFilter;

import app.common.util.prefs.AppPrefs;
import app.search.model.Bookmark;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The notes section as the app reaches it: the list from the drawer's nav_note, the editor from
 * the create button and from a tapped row, select mode and delete. Room work runs on its own
 * threads, so the tests wait for the rows.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * 3,600,000 ms; the L keeps the products long, and DAY comes to 86,400,000 ms.
     */
    private static final long HOUR = 60L * 60 * 1000;
    private static final long DAY = 24 * HOUR;

    /**
     * Set by openNotes, so helpers that use it work only after that call.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        Fixtures.reset();
    }

    private static void insert(String title, String body, long edited) throws InterruptedException {
        Bookmark note = new Bookmark(title, body);
        // createdAt is one second before edited, so the list's order and age label follow
        // updatedAt.
        note.createdAt = edited - 1000;
        note.updatedAt = edited;
        // The blocking insert runs off the test thread, and join waits for it, so the row is
        // written before openNotes builds the activity.
        Thread t = new Thread(() -> AppPrefs.getSearchEngineSource().dao.insertNote(note).blockingAwait());
        t.start();
        t.join();
    }

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The activity is built here rather than in setUp, so the notes inserted by the test exist
     * when the list first loads.
     */
    private NoteFragment openNotes(int expectedRows) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.nav_note);
        shadowOf(Looper.getMainLooper()).idle();
        NoteFragment notes = (NoteFragment) current();
        Fixtures.await(() -> notes.adapter.filteredNotes.size() == expectedRows);
        return notes;
    }

    private static View row(NoteFragment notes, int position) {
        RecyclerView rv = notes.rcvNote;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition returns null for a position outside the laid-out area,
        // so position must fit within the 1920 pixels of height.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The bindings' clicks are debounced until the main looper runs again. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<String> titles(NoteFragment notes) {
        List<String> titles = new ArrayList<>();
        for (Bookmark note : notes.adapter.filteredNotes) {
            titles.add(note.title);
        }
        return titles;
    }

    @Test
    public void listsNewestFirstWithTimesSearchesAndSwitchesLayout() throws Exception {
        // Ages are counted back from now. That gives "2 hours", "3 days", and a 40-day-old note
        // that shows a date instead.
        long now = System.currentTimeMillis();
        insert("Shopping", "milk", now - 3 * DAY);
        insert("Ideas", "garden", now - 2 * HOUR);
        insert("Old", "kept", now - 40 * DAY);

        NoteFragment notes = openNotes(3);

        // Newest first by updatedAt: Ideas is 2 hours old, Shopping 3 days and Old 40 days.
        assertEquals(List.of("Ideas", "Shopping", "Old"), titles(notes));
        assertEquals("2 " + activity.getString(R.string.lb_hour_ago), text(row(notes, 0), R.id.tv_time));
        assertEquals("garden", text(row(notes, 0), R.id.tv_content));
        assertEquals("3 " + activity.getString(R.string.lb_day_ago), text(row(notes, 1), R.id.tv_time));
        // The 40-day-old note shows its edit date as yyyy.MM.dd, in the default locale and time
        // zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(now - 40 * DAY)),
                text(row(notes, 2), R.id.tv_time));

        // Filtering, run on a worker thread, leaves the shown list to the main thread.
        new NoteFilter(notes.adapter).performFiltering("shop");
        // Called directly without publishing, so filteredNotes staying at 3 shows that
        // performFiltering leaves the adapter's list alone.
        assertEquals(3, notes.adapter.filteredNotes.size());
        // Search: the title matches ignoring case, the body as typed.
        click(notes.getView().findViewById(R.id.imv_search));
        assertEquals(View.VISIBLE, notes.mSearchViewComponent.getVisibility());
        notes.mSearchViewComponent.edtSearch.setText("shop");
        Fixtures.await(() -> notes.adapter.filteredNotes.size() == 1);
        assertEquals(List.of("Shopping"), titles(notes));
        notes.mSearchViewComponent.edtSearch.setText("gar");
        // "gar" appears only in the body "garden", so Ideas matches through its body.
        Fixtures.await(() -> titles(notes).equals(List.of("Ideas")));
        // Back closes the search and brings the whole list back.
        activity.onBackPressed();
        Fixtures.await(() -> notes.adapter.filteredNotes.size() == 3);
        assertEquals(View.GONE, notes.mSearchViewComponent.getVisibility());

        click(notes.imvGrid);
        // imvGrid switches to a GridLayoutManager, and imvList switches back to another manager.
        assertTrue(notes.rcvNote.getLayoutManager() instanceof GridLayoutManager);
        click(notes.imvList);
        assertFalse(notes.rcvNote.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void createsAndEditsANote() throws Exception {
        NoteFragment notes = openNotes(0);
        // The empty list's message shows once the (empty) query result lands.
        Fixtures.await(() -> notes.tvNoNote.getVisibility() == View.VISIBLE);
        String title = activity.getString(R.string.menu_note);
        assertEquals(title, activity.getTitleView().getText().toString());

        // The title is blanked first, so the check after the click shows that the editor sets it
        // again.
        activity.getTitleView().setText("");
        click(notes.mFloatButton);
        NoteEditFragment editor = (NoteEditFragment) current();
        assertEquals(title, activity.getTitleView().getText().toString());
        editor.edtTitle.setText("Trip");
        editor.edtContent.setText("tickets");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        // Save returns to a new list fragment that reloads asynchronously, so the wait checks both
        // the fragment type and the row count.
        Fixtures.await(() -> current() instanceof NoteFragment && ((NoteFragment) current()).adapter.filteredNotes.size() == 1);
        NoteFragment list = (NoteFragment) current();
        assertEquals("Trip", text(row(list, 0), R.id.tv_title));
        assertEquals("tickets", text(row(list, 0), R.id.tv_content));

        // Tapping a row opens the editor filled with that note.
        click(row(list, 0));
        editor = (NoteEditFragment) current();
        assertEquals("Trip", editor.edtTitle.getText().toString());
        assertEquals("tickets", editor.edtContent.getText().toString());
        editor.edtContent.setText("tickets and passport");
        shadowOf(activity).clickMenuItem(R.id.action_save);
        // Content is checked too, so the wait does not pass on the list's older copy of the note
        // before the edit is saved.
        Fixtures.await(() -> current() instanceof NoteFragment
                && ((NoteFragment) current()).adapter.filteredNotes.size() == 1
                && "tickets and passport".equals(((NoteFragment) current()).adapter.filteredNotes.get(0).content));
        assertEquals("tickets and passport", text(row((NoteFragment) current(), 0), R.id.tv_content));
    }

    @Test
    public void emptyTitleOrTextShowsEmptyInARecycledRow() throws Exception {
        long now = System.currentTimeMillis();
        insert("Alpha", "first body", now - 2 * HOUR);
        insert("Beta", "", now - HOUR);
        NoteFragment notes = openNotes(2);
        click(notes.getView().findViewById(R.id.imv_search));
        notes.mSearchViewComponent.edtSearch.setText("alpha");
        Fixtures.await(() -> titles(notes).equals(List.of("Alpha")));
        assertEquals("first body", text(row(notes, 0), R.id.tv_content));
        activity.onBackPressed();
        Fixtures.await(() -> notes.adapter.filteredNotes.size() == 2);
        assertEquals("Beta", text(row(notes, 0), R.id.tv_title));
        assertEquals("", text(row(notes, 0), R.id.tv_content));
    }

    @Test
    public void selectsAndDeletesAfterConfirmation() throws Exception {
        long now = System.currentTimeMillis();
        insert("One", "1", now - 3 * HOUR);
        insert("Two", "2", now - 2 * HOUR);
        insert("Three", "3", now - HOUR);
        NoteFragment notes = openNotes(3);

        // Long press enters select mode and selects nothing yet; taps select rows.
        row(notes, 0).performLongClick();
        // A long press enters select mode and shows the selection toolbar.
        assertTrue(notes.adapter.selectMode);
        assertEquals(View.VISIBLE, notes.mToolbar.getVisibility());
        click(row(notes, 0));
        click(row(notes, 2));
        // Newest first, rows 0 and 2 are Three and One, so two are selected and Two is left.
        assertEquals(2, notes.selectedIds.size());

        click(notes.mFloatButtonDelete);
        // Delete first asks in a dialog; its tv_ok confirms, and the removal finishes
        // asynchronously.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        Fixtures.await(() -> notes.adapter.filteredNotes.size() == 1);

        assertEquals(List.of("Two"), titles(notes));
        assertFalse(notes.adapter.selectMode);
        // After the delete, select mode ends and the selection is empty.
        assertTrue(notes.selectedIds.isEmpty());
    }
}

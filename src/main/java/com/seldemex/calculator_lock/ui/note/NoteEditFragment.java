/*
 * Edits a single note. initViews binds the two text fields and takes a NoteEditViewModel, which
 * holds the note, the editing flag and the current text across recreation. initData then fills the
 * fields from that model, so it depends on initViews having run first. The save menu action copies
 * the fields back into the model and writes the note on the io scheduler. Once the insert
 * completes, it navigates up on the main thread.
 */
package com.seldemex.calculator_lock.ui.note;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.seldemex.calculator_lock.R;

import app.search.model.Bookmark;
import app.ui.base.BaseFragment;
import app.ui.note.model.NoteEditViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Note editor, opened empty from the create button or on a tapped note (argument NOTE_DATA).
 * Save writes the note through insertNote (title, content, updatedAt = edit time) and
 * goes back to the list.
 */
public class NoteEditFragment extends BaseFragment {
    /**
     * Key under which NoteFragment.openNote puts the Bookmark to edit.
     */
    public static final String NOTE_DATA = "note data";

    public EditText edtTitle;
    public EditText edtContent;

    public NoteEditViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_note_edit;
    }

    @Override
    public void initViews() {
        edtTitle = getView().findViewById(R.id.edt_title);
        edtContent = getView().findViewById(R.id.edt_content);
        viewModel = new ViewModelProvider(this).get(NoteEditViewModel.class);
        // Arguments are read only while the view model has no note. After a rotation the model
        // already holds the note and the edited text, so the fields are not reset to the stored
        // values.
        if (viewModel.note == null && getArguments() != null && getArguments().getSerializable(NOTE_DATA) != null) {
            viewModel.note = (Bookmark) getArguments().getSerializable(NOTE_DATA);
            viewModel.isEditing = true;
            viewModel.title = viewModel.note.title;
            viewModel.content = viewModel.note.content;
        }
    }

    @Override
    public void initData() {
        setHasOptionsMenu(true);
        showTitleWithProgress(getString(R.string.menu_note));
        edtTitle.setText(viewModel.title);
        edtContent.setText(viewModel.content);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_note_edit, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save is handled here; returning false for any other item lets the default handling
        // proceed.
        if (item.getItemId() == R.id.action_save) {
            saveNote();
            return true;
        }
        return false;
    }

    public void saveNote() {
        viewModel.title = edtTitle.getText().toString();
        viewModel.content = edtContent.getText().toString();
        // When editing, the Bookmark that was passed in is updated and handed to insertNote;
        // otherwise a new one is built from the typed text.
        Bookmark note = viewModel.isEditing ? viewModel.note : new Bookmark(viewModel.title, viewModel.content);
        // These assignments matter for the edit case, where the existing object still holds the
        // old title and content.
        note.title = viewModel.title;
        note.content = viewModel.content;
        note.updatedAt = System.currentTimeMillis();
        // The subscription is handed to presenter together with the others.
        presenter.add(viewModel.repository.dao.insertNote(note)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The insert can finish after the user has left this screen; without a view
                    // there is no NavController to look up, so the navigation is skipped.
                    if (getView() != null) {
                        Navigation.findNavController(getView()).navigateUp();
                    }
                }));
    }
}

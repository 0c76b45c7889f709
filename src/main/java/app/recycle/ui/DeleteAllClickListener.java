/*
 * Runs when the delete control is clicked. It removes each selected item's file from disk, then
 * schedules DelayedRefreshRunnable so RecycleBinViewModel reloads the trash list.
 */
package app.recycle.ui;

import android.os.Handler;
import android.view.View;

import app.file.model.FileDocument;

import com.seldemex.calculator_lock.ui.recycle.RecycleBinFragment;

import java.io.File;
import java.util.Iterator;

// Deletes the selected trash files, refreshes the list after a short delay and leaves selection mode.
public final class DeleteAllClickListener implements View.OnClickListener {
    public final RecycleBinFragment fragment;

    public DeleteAllClickListener(RecycleBinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Iterator<FileDocument> it = fragment.adapter.selectedItems.iterator();
        while (it.hasNext()) {
            new File(it.next().path).delete();
        }
        // new Handler() binds to the looper of the calling thread, the UI thread for a click, so
        // the reload runs there 400 ms later.
        new Handler().postDelayed(new DelayedRefreshRunnable(fragment), 400);
        fragment.setSelectionMode(false);
    }
}

/*
 * Saves the folder order after a drag in SortFolderFragment. When the finger lifts while the
 * adapter's sortEnabled flag is set, it runs WriteIndexFilesTask on the folders list on an io
 * thread and delivers the outcome on the main thread. It then clears the flag, so only one write
 * starts per drag.
 */
package app.vault.handlers.click;

import android.view.MotionEvent;
import android.view.View;

import app.vault.EmptySubscriber;
import app.vault.FolderSortListener;
import app.vault.util.WriteIndexFilesTask;

import com.seldemex.calculator_lock.ui.vault.SortFolderFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.FolderSortAdapter;

import java.util.List;

public final class FolderSortTouchListener implements View.OnTouchListener {
    public final FolderSortAdapter adapter;
    public final FolderSortAdapter.SortListener sortListener;
    /**
     * Stored as given, not copied here.
     */
    public final List folders;

    public FolderSortTouchListener(FolderSortAdapter folderSortAdapter, FolderSortAdapter.SortListener sortListener, List list) {
        this.adapter = folderSortAdapter;
        this.sortListener = sortListener;
        this.folders = list;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // on finger up after a drag, write the new order in the background
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && adapter.sortEnabled) {
            // The sort listener must be a FolderSortListener, since its fragment is what receives
            // the write result.
            SortFolderFragment fragment = ((FolderSortListener) sortListener).fragment;
            // Writes the captured folders, so that folders must already hold the new order.
            // EmptySubscriber receives the outcome.
            io.reactivex.rxjava3.core.Observable.create(new WriteIndexFilesTask(folders)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EmptySubscriber(fragment));
            // Once cleared, later touches start no write until sorting is enabled again.
            adapter.sortEnabled = Boolean.FALSE;
        }
        // Returns false so the touch is never consumed here and still reaches the view's other
        // handlers.
        return false;
    }
}

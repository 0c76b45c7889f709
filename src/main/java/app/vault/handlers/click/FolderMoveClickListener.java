/*
 * Makes the tapped folder path the single selection in FileMoveAdapter, then redraws the whole
 * list so any earlier choice loses its mark.
 */
package app.vault.handlers.click;

import android.view.View;

import com.seldemex.calculator_lock.ui.vault.adapter.FileMoveAdapter;

public final class FolderMoveClickListener implements View.OnClickListener {
    public final FileMoveAdapter adapter;
    public final String path;

    public FolderMoveClickListener(FileMoveAdapter adapter, String path) {
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        adapter.selectedPaths.clear();
        adapter.selectedPaths.add(path);
        adapter.notifyDataSetChanged();
    }
}

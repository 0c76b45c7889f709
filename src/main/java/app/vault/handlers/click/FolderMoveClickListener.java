package app.vault.handlers.click;

import android.view.View;

import com.seldemex.calculator_lock.ui.vault.adapter.FileMoveAdapter;

public final class FolderMoveClickListener implements View.OnClickListener {
    public final FileMoveAdapter adapter;
    public final String path;

    public FolderMoveClickListener(FileMoveAdapter fileMoveAdapter, String str) {
        this.adapter = fileMoveAdapter;
        this.path = str;
    }

    @Override
    public final void onClick(View view) {
        // Clearing first keeps at most one destination path selected, even if the same path is
        // tapped twice.
        adapter.selectedPaths.clear();
        adapter.selectedPaths.add(path);
        adapter.notifyDataSetChanged();
    }
}

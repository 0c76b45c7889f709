/*
 * Reloads the file list through the fragment's view model each time the observed search text
 * changes, passing the text unchanged.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.AllFileFragment;

import androidx.lifecycle.Observer;

public final class AllFileSearchObserver implements Observer<String> {
    public final AllFileFragment fragment;

    public AllFileSearchObserver(AllFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s) {
        fragment.viewModel.loadFiles(s);
    }
}

/*
 * Consumes a loaded list of selfie files for IntruderSelfieFragment. It switches between the empty
 * message and the list view, copies the files into the fragment's selectedFiles, and binds a fresh
 * SelfieAdapter over that list.
 */
package app.setting;

import android.view.View;

import com.seldemex.calculator_lock.ui.setting.IntruderSelfieFragment;
import com.seldemex.calculator_lock.ui.setting.adapter.SelfieAdapter;

import java.io.File;
import java.util.List;

public final class SelfieLoadObserver implements io.reactivex.rxjava3.functions.Consumer<List<File>> {
    public final IntruderSelfieFragment fragment;

    @Override
    public final void accept(List<File> list) {
        // A non-empty list shows rcvData and hides tvNoData, and an empty one does the reverse.
        if (list != null && list.size() != 0) {
            fragment.tvNoData.setVisibility(View.GONE);
            fragment.rcvData.setVisibility(View.VISIBLE);
        } else {
            fragment.tvNoData.setVisibility(View.VISIBLE);
            fragment.rcvData.setVisibility(View.GONE);
        }
        // The list is cleared and refilled in place, so the adapter built next reads the same list
        // instance the fragment keeps.
        fragment.selectedFiles.clear();
        fragment.selectedFiles.addAll(list);
        fragment.selfieAdapter = new SelfieAdapter(fragment.selectedFiles, new IntruderSelfieAdapterListener(fragment));
        fragment.rcvData.setAdapter(fragment.selfieAdapter);
    }
    
    public SelfieLoadObserver(IntruderSelfieFragment fragment) {
        this.fragment = fragment;
    }
}

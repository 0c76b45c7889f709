package app.vault;

import com.seldemex.calculator_lock.ui.vault.ListGalleryFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.ItemGalleryAdapter;

import java.util.List;

public final class ListGalleryDataObserver implements androidx.lifecycle.Observer {
    public final ListGalleryFragment listGalleryFragment;

    public ListGalleryDataObserver(ListGalleryFragment listGalleryFragment) {
        this.listGalleryFragment = listGalleryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ListGalleryFragment fragment = this.listGalleryFragment;
        List list = (List) obj;
        // Each new list gets a fresh adapter stored on the fragment, so ListGalleryCheckListener
        // reads the latest items.
        ItemGalleryAdapter adapter = fragment.adapter = new ItemGalleryAdapter(fragment.getContext(), list, new GalleryCheckListener(fragment), 1);
        fragment.rcv.setAdapter(adapter);
    }
}

package app.ui.browser.listener;

import android.content.DialogInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.search.model.SearchEngine;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment.AdapterItemListener;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final AdapterItemListener owner;
    public final SearchEngine engine;

    public DeleteConfirmListener(AdapterItemListener adapterItemListener, SearchEngine searchEngine) {
        this.owner = adapterItemListener;
        this.engine = searchEngine;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BrowserFragment browserFragment = owner.fragment;
        // presenter must be non-null here, and it is set only when an activity existed at view creation.
        // The delete's result goes to that presenter, with DeleteSuccessAction run afterwards.
        browserFragment.presenter.add(browserFragment.browserViewModel.repository.dao.deleteBrowser(engine).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteSuccessAction(owner)));
    }
}

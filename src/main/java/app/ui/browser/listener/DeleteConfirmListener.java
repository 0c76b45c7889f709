package app.ui.browser.listener;

import android.content.DialogInterface;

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
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdapterItemListener adapterItemListener = this.owner;
        SearchEngine searchEngine = this.engine;
        BrowserFragment browserFragment = adapterItemListener.fragment;
        int defaultFlag = BrowserFragment.defaultFlag;
        // presenter must be non-null here, and it is set only when i() existed at view creation.
        // The delete's result goes to that presenter, with DeleteSuccessAction run afterwards.
        browserFragment.presenter.c(browserFragment.browserViewModel.repository.dao.delete(searchEngine).e(g.a.a.i.a_2.b).a(g.a.a.a.a.b_2.a()).b(new DeleteSuccessAction(adapterItemListener)));
    }
}

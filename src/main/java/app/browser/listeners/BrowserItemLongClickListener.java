package app.browser.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import b.b.c.h;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment$ItemHandler;
import com.seldemex.calculator_lock.ui.browser.adapter.BrowserAdapter;

import app.search.model.SearchEngine;
import app.ui.browser.listener.CancelDialogListener;
import app.ui.browser.listener.DeleteConfirmListener;

/**
 * A long press asks whether to delete the bookmark. Deletion happens only if the dialog's OK
 * button runs DeleteConfirmListener.
 */
public final class BrowserItemLongClickListener implements View.OnLongClickListener {
    public final BrowserAdapter.ViewHolder holder;
    public final SearchEngine bookmark;

    public BrowserItemLongClickListener(BrowserAdapter.ViewHolder viewHolder, SearchEngine searchEngine) {
        this.holder = viewHolder;
        this.bookmark = searchEngine;
    }

    @Override
    public final boolean onLongClick(View view) {
        BrowserAdapter.ViewHolder holder = this.holder;
        SearchEngine bookmark = this.bookmark;
        BrowserAdapter.ItemListener listener = holder.this$0.itemListener;
        if (listener != null) {
            BrowserFragment$ItemHandler handler = (BrowserFragment$ItemHandler) listener;
            // A count of exactly 1 means this is the last bookmark, so a message is shown instead
            // of the dialog. Any other count, including 0, opens the dialog.
            if (handler.this$0.adapter.getItemCount() != 1) {
                h.a_2 builder = new h.a_2(handler.this$0.i());
                String title = handler.this$0.getString(R.string.delete_bookmark);
                builder.a.d = title;
                String message = handler.this$0.getString(R.string.question_delete_bookmark);
                AlertController.b_2 params = builder.a;
                params.f = message;
                params.k = true;
                builder.c(handler.this$0.getString(R.string.ok), new DeleteConfirmListener(handler, bookmark));
                // Cancel uses the shared CancelDialogListener instance rather than a new one per
                // dialog.
                builder.b(handler.this$0.getString(R.string.cancel), CancelDialogListener.INSTANCE);
                builder.d();
            } else {
                // the last bookmark may not be deleted
                BrowserFragment fragment = handler.this$0;
                fragment.showMessage(fragment.getString(R.string.not_delete_last_item));
            }
        }
        // Returning true consumes the long press, so no ordinary click follows. This holds even
        // when no listener is attached.
        return true;
    }
}

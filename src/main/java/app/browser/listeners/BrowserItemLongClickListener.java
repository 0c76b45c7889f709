/*
 * Handles a long press on a bookmark row by casting the adapter's listener to
 * BrowserFragment.AdapterItemListener and reaching its fragment. When the fragment's adapter holds
 * other than exactly one item, it opens a cancelable dialog whose OK button hands the handler and
 * this row's bookmark to DeleteConfirmListener. With exactly one item it shows a message instead.
 * With no listener set, nothing happens.
 */
package app.browser.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment;
import com.seldemex.calculator_lock.ui.browser.BrowserFragment.AdapterItemListener;
import com.seldemex.calculator_lock.ui.browser.adapter.BrowserAdapter;

import app.search.model.SearchEngine;
import app.ui.browser.listener.CancelDialogListener;
import app.ui.browser.listener.DeleteConfirmListener;

public final class BrowserItemLongClickListener implements View.OnLongClickListener {
    public final BrowserAdapter.ViewHolder holder;
    public final SearchEngine bookmark;

    public BrowserItemLongClickListener(BrowserAdapter.ViewHolder holder, SearchEngine bookmark) {
        this.holder = holder;
        this.bookmark = bookmark;
    }

    @Override
    public final boolean onLongClick(View view) {
        BrowserAdapter.ItemActionListener listener = holder.adapter.itemListener;
        if (listener != null) {
            AdapterItemListener handler = (AdapterItemListener) listener;
            // The count comes from the fragment's adapter: with three rows the dialog opens, with
            // one the message appears.
            if (handler.fragment.adapter.getItemCount() != 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(handler.fragment.getActivity());
                String title = handler.fragment.getString(R.string.delete_bookmark);
                builder.setTitle(title);
                String message = handler.fragment.getString(R.string.question_delete_bookmark);
                builder.setMessage(message);
                builder.setCancelable(true);
                builder.setPositiveButton(handler.fragment.getString(R.string.ok), new DeleteConfirmListener(handler, bookmark));
                builder.setNegativeButton(handler.fragment.getString(R.string.cancel), CancelDialogListener.INSTANCE);
                builder.show();
            } else {
                // the last bookmark may not be deleted
                BrowserFragment fragment = handler.fragment;
                fragment.showMessage(fragment.getString(R.string.not_delete_last_item));
            }
        }
        // The press is reported as consumed even when no listener is set, so Android does not also
        // deliver a click to the row when the finger lifts.
        return true;
    }
}

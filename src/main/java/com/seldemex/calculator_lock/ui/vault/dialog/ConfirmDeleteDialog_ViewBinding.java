/*
 * Wires the delete confirmation's buttons. Cancel just dismisses, while OK deletes each file in
 * the owning fragment's fileList, schedules a TrashClearRunnable, and dismisses. Both handlers
 * require non-null params and callback.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.os.Handler;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.recycle.DeleteConfirmListener;

import app.recycle.ui.TrashClearRunnable;

import app.file.model.FileDocument;

import java.io.File;

public class ConfirmDeleteDialog_ViewBinding implements Unbinder {
    public View cancelView;
    public View okView;

    public ConfirmDeleteDialog_ViewBinding(final ConfirmDeleteDialog target, View source) {
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Dismiss happens only when a callback is set; with none, cancel leaves the dialog
                // open.
                if (target.params != null && target.params.callback != null) {
                    target.dismiss();
                }
            }
        });
        okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOK'");
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (target.params != null && target.params.callback != null) {
                    // Throws ClassCastException if the callback is any other DeleteCallback.
                    DeleteConfirmListener listener = (DeleteConfirmListener) target.params.callback;
                    for (FileDocument doc : listener.fragment.fileList) {
                        File f = new File(doc.path);
                        // The result of delete is ignored, so a file that cannot be removed is
                        // skipped silently and the loop goes on.
                        f.delete();
                    }
                    // The Handler uses the looper of the current thread, which is the main thread
                    // inside a click, so the runnable runs there about 400 ms after the deletions,
                    // while dismiss below happens at once.
                    new Handler().postDelayed(new TrashClearRunnable(listener), 400);
                    target.dismiss();
                }
            }
        });
    }

    public void unbind() {
    }
}

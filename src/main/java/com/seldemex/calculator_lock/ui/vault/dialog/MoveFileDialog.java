/*
 * Shows a cancelable list of names for choosing a move target. The caller must show the dialog
 * before calling showFiles, because rcv is bound in onCreate. showFiles creates the
 * FileMoveAdapter that getSelectedPath reads. The OK and cancel buttons, wired in
 * MoveFileDialog_ViewBinding, forward to callback.
 */
package com.seldemex.calculator_lock.ui.vault.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.ui.vault.adapter.FileMoveAdapter;

import java.util.List;

public class MoveFileDialog extends Dialog {
    @BindView(R.id.rcv_move_file)
    public RecyclerView rcv;
    /**
     * Must be set before either button is clicked, because the binding calls it without a null
     * check.
     */
    public MoveFileCallback callback;
    /**
     * Null until showFiles runs, and getSelectedPath dereferences it.
     */
    public FileMoveAdapter adapter;


    public MoveFileDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public String getSelectedPath() {
        // Takes the first entry of the adapter's selectedPaths, or an empty string when nothing is
        // selected.
        return adapter.selectedPaths.isEmpty() ? "" : adapter.selectedPaths.get(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        setContentView(R.layout.dialog_move_file);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, getWindow().getDecorView());

    }

    public void showFiles(List<String> files) {
        // Each call replaces the adapter, which discards any earlier selection.
        adapter = new FileMoveAdapter(getContext(), files);
        rcv.setAdapter(adapter);
    }

    public interface MoveFileCallback {
        void onCancel();

        void onOk();
    }
}

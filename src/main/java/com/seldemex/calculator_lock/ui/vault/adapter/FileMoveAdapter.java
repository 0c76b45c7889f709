/*
 * Lists folder paths as radio-button rows for choosing a move target. Each bind writes the path as
 * the button text, sets its checked state from selectedPaths, and attaches a
 * FolderMoveClickListener built from this adapter and the path.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import app.vault.handlers.click.FolderMoveClickListener;

import java.util.ArrayList;
import java.util.List;

public class FileMoveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is stored, not copied, and may be null; getItemCount then reports no rows.
     */
    public List<String> paths;
    public Context context;

    public List<String> selectedPaths = new ArrayList<>();

    @Override
    public int getItemCount() {
        return (paths != null) ? paths.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_move_file, viewGroup, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListViewHolder stringViewHolder = (ListViewHolder) holder;
        String path = paths.get(position);
        stringViewHolder.rd.setText(path);
        // Each selected path is compared in turn and the last comparison sets the state; with one
        // path in selectedPaths, only the row whose text equals it is checked.
        for (String s : selectedPaths) {
            stringViewHolder.rd.setChecked(s.equals(path));
        }
        stringViewHolder.itemView.setOnClickListener(new FolderMoveClickListener(this, path));
    }

    public FileMoveAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rd)
        public RadioButton rd;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

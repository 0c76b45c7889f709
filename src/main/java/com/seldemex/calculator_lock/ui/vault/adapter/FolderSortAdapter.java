/*
 * Shows folders as rows with a cover image, name and file count on a reordering screen. The
 * constructor installs a FolderSortTouchListener on the RecyclerView, passing it this adapter, the
 * SortListener and the same folders list the adapter reads, so any change that listener makes to
 * the list shows on the next bind.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.file.model.FolderItem;
import app.vault.handlers.click.FolderSortTouchListener;
import app.vault.util.SortTouchCallback;

import java.util.List;

public class FolderSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SortTouchCallback.SortAdapterRef {
    public List<FolderItem> folders;
    public Context context;

    public Boolean sortEnabled = false;

    /**
     * Empty type with no callbacks; it is only passed on to the touch listener.
     */
    public interface SortListener {}

    @Override
    public int getItemCount() {
        return (folders != null) ? folders.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_file_list_sort, viewGroup, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        FolderItem folder = folders.get(pos);

           ListViewHolder viewHolder = (ListViewHolder) holder;
            viewHolder.tvTitle.setText(folder.name);
            viewHolder.tvTotal.setText("" + folder.fileCount);
            // A cover file path takes precedence; without one, coverIconRes is loaded instead.
            if (folder.coverPath != null) {
                com.bumptech.glide.Glide.with(context).load(folder.coverPath).into(viewHolder.imvFile);
            } else {
                com.bumptech.glide.Glide.with(context).load(folder.coverIconRes).into(viewHolder.imvFile);
            }
            // The folder name becomes the cover view's transition name, so two folders with the
            // same name share one.
            viewHolder.imvFile.setTransitionName(folder.name);

    }

    public FolderSortAdapter(Context context, List<FolderItem> folders, RecyclerView recyclerView, SortListener listener) {
        this.context = context;
        this.folders = folders;

        // Set once here; setOnTouchListener replaces any earlier listener, so a second adapter
        // built on the same RecyclerView takes over touch handling.
        recyclerView.setOnTouchListener(new FolderSortTouchListener(this, listener, folders));
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_header)
        public CircleImageView imvFile;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_total)
        public TextView tvTotal;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

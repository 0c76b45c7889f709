/*
 * Lists vault files in a RecyclerView, one row per FileDocument showing its name, modification
 * time, formatted size and a header icon. The public selectedItems list is shared state.
 * onBindViewHolder reads it to draw a check shape instead of the file-type icon for selected
 * files, so whoever edits it must notify the adapter before visible rows change. A tap on a row is
 * handed to ItemFileClickListener with this adapter and the bound file.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import com.bumptech.glide.Glide;
import app.file.model.FileDocument;
import app.vault.handlers.click.ItemFileClickListener;
import app.vault.util.FileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ItemFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<FileDocument> items;
    public OnItemClickListener listener;
    /**
     * Membership is tested with List.contains, so it follows FileDocument's equals; the list
     * starts empty.
     */
    public List<FileDocument> selectedItems = new ArrayList<>();

    public ItemFileAdapter(Context context, List<FileDocument> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_file_vault_list, viewGroup, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileDocument item = items.get(position);
        if (holder instanceof ListViewHolder) {

            ListViewHolder vh = (ListViewHolder) holder;
            // modified is taken as milliseconds since the epoch; SimpleDateFormat.format accepts
            // it as a Number and uses the default time zone.
            long date = item.modified;
            String convDate = "";

            // A formatting failure is swallowed and leaves the date text empty rather than
            // stopping the bind.
            try {
                convDate = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(date);
            } catch (Exception e) {
            }
            vh.tvDate.setText(convDate);

            if (!TextUtils.isEmpty(item.name)) {
                vh.tvTitle.setText(item.name);
            }

            vh.tvSize.setText(FileUtils.formatSize(item.size));

            // Selected files show shape_check_file; other files, and every file when nothing is
            // selected, show the icon that getFileIconRes picks for the path.
            if (selectedItems.size() > 0) {
                for (int i = 0; i < selectedItems.size(); i++) {
                    if (selectedItems.contains(item)) {
                        Glide.with(context).load(R.drawable.shape_check_file)
                                .into(vh.imvHeader);
                    } else {
                        Glide.with(context)
                                .load(FileUtils.getFileIconRes(item.path))
                                .into(vh.imvHeader);
                    }

                }
            } else {
                Glide.with(context)
                        .load(FileUtils.getFileIconRes(item.path))
                        .into(vh.imvHeader);
            }


            // setOnClickListener replaces the listener from the holder's previous item, so a
            // recycled row reports the file it now shows.
            vh.itemView.setOnClickListener(new ItemFileClickListener(this, item));
        }

    }


    public class ListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_size)
        public TextView tvSize;
        @BindView(R.id.imv_header)
        public ImageView imvHeader;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onSelectionChanged(int selected, int total);
    }
}

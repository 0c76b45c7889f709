/*
 * Feeds a RecyclerView of vault files in one of three layouts chosen by viewMode, and tracks which
 * files are selected. setFiles refills the list, onBindViewHolder fills a holder from the file at
 * its position and attaches a tap listener, and each holder's constructor attaches a long-click
 * listener. selectFile updates selectedFiles and redraws the affected rows, telling the
 * FileListener in multi-select mode. selectionMode and viewMode are read on every bind, so a
 * change to either shows only once rows are rebound.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.common.text.format.DateFormatter;
import app.file.model.FileDocument;
import app.vault.handlers.click.FileItemClickListener;
import app.vault.handlers.click.FileItemLongClickListener;
import app.vault.handlers.click.FileItemTapListener;
import app.vault.util.FileUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter {
    /**
     * setFiles copies elements into this list rather than replacing it, so the caller's list is
     * not shared.
     */
    public List<FileDocument> files = new ArrayList<>();
    /**
     * Checked with List.contains, so a file shows as checked only while an equal FileDocument is
     * in this list.
     */
    public List<FileDocument> selectedFiles = new ArrayList<>();
    public Context context;
    public FileListener listener;
    /**
     * Callback for the hosting screen; within this class only onSelectionChanged is called, from
     * selectFile.
     */
    public interface FileListener {
        void onItemClick(FileDocument fileDocument, int position);
        void onSelectionChanged(int selected, int total);
        void onItemLongClick();
    }
    /**
     * 0 picks the card layout, 1 the list layout with date and size, and 2 the card layout with
     * screen-based thumbnail heights. Any other value inflates the list layout, and bind then sets
     * only the checkbox visibility.
     */
    public int viewMode = 0;
    public boolean multiSelect;
    /**
     * Last selected position, used in single-select mode to redraw the row that loses its check;
     * starts at 0.
     */
    public int lastPosition = 0;
    /**
     * When true, rows show the checkbox and, where present, the view_alpha overlay.
     */
    public boolean selectionMode = false;

    @Override
    public int getItemViewType(int position) {
        // The mode doubles as the view type, so RecyclerView keeps card and list holders in
        // separate pools and will not rebind a holder from one layout as the other.
        return viewMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The list layout is inflated first and replaced only for card modes, so every other mode
        // keeps the list layout.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_file_vault_list, viewGroup, false);
        // modes 0 and 2 use the card layout, mode 1 the list layout
        if (viewMode == 0 || viewMode == 2){
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_file_vault, viewGroup, false);
        }
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        FileDocument file = files.get(pos);

        viewHolder.view.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        if (viewHolder.viewAlpha != null) viewHolder.viewAlpha.setVisibility(selectionMode ? View.VISIBLE : View.GONE);

        if (viewMode == 0 || viewMode == 2) {
            if (viewMode == 2){
                // thumbnail height follows half the screen width, odd positions a bit taller
                ViewGroup.LayoutParams params = viewHolder.imHeader.getLayoutParams();
                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int width = displaymetrics.widthPixels;
                // For a 1080 px wide screen this gives 540, or 570 when the position is odd.
                params.height = (width / 2) + ((viewHolder.getAdapterPosition() % 2 != 0) ? 30 : 0);
                viewHolder.imHeader.requestLayout();
            }

            // In card modes a video shows its thumbnail, play icon and duration, an image shows
            // only its thumbnail, and any other file shows its icon resource with its name as the
            // title.
            if (file.isVideo()) {
                viewHolder.imvPlay.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(context).load(file.path)
                        .transform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._2sdp)))
                        .override((int) FileUtils.dpToPx(200, context), (int) FileUtils.dpToPx(200, context))
                        .into(viewHolder.imHeader);
                if (viewHolder.tvDuration != null){
                    // For videos, file.duration must hold a whole number of milliseconds, or
                    // Integer.valueOf throws NumberFormatException. Any remainder under one second
                    // is dropped.
                    int time = Integer.valueOf(file.duration) / 1000;
                    // Example: duration "3725000" gives time 3725, so 1 hour, 2 minutes, 5 seconds
                    // and the text 01:02:05; "65000" gives 0 hours, so the short form 01:05 is
                    // used.
                    int hours = time / 3600;
                    int minutes = time % 3600 / 60;
                    int seconds = time % 60;
                    String duration;
                    if(hours < 1) duration = String.format("%02d:%02d", minutes, seconds);
                    else    duration = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                    viewHolder.tvDuration.setText(duration);
                    viewHolder.tvDuration.setVisibility(View.VISIBLE);
                }
                viewHolder.tvTitle.setVisibility(View.GONE);
            }
            else if (file.isImage()){
                viewHolder.imvPlay.setVisibility(View.GONE);
                if (viewHolder.tvDuration != null) viewHolder.tvDuration.setVisibility(View.GONE);
                viewHolder.tvTitle.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(context).load(file.path)
                        .transform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._2sdp)))
                        .override((int) FileUtils.dpToPx(200, context), (int) FileUtils.dpToPx(200, context))
                        .into(viewHolder.imHeader);
            }
            else {
                com.bumptech.glide.Glide.with(context).load(file.iconRes)
                        .transform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._2sdp)))
                        .into(viewHolder.imHeader);
                viewHolder.imvPlay.setVisibility(View.GONE);
                if (viewHolder.tvDuration != null) viewHolder.tvDuration.setVisibility(View.GONE);
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTitle.setText(file.name);
            }

            // Set on every bind because recycled holders would otherwise keep another file's check
            // state.
            viewHolder.view.setChecked(selectedFiles.contains(file));
            // Card rows attach FileItemClickListener while list rows attach FileItemTapListener;
            // each gets the holder and its file.
            viewHolder.itemView.setOnClickListener(new FileItemClickListener(viewHolder, file));
        }
        else if (viewMode == 1) {
            if (file.isVideo()) {
                viewHolder.imvPlay.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(context).load(file.path)
                        .transform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._2sdp)))
                        .override((int) FileUtils.dpToPx(200, context), (int) FileUtils.dpToPx(200, context))
                        .into(viewHolder.imHeader);
            } else if (!file.isImage()) {
                com.bumptech.glide.Glide.with(context).load(file.iconRes)
                        .transform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._2sdp)))
                        .into(viewHolder.imHeader);
                viewHolder.imvPlay.setVisibility(View.GONE);
            } else {
                viewHolder.imvPlay.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(context).load(file.path)
                        .transform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._2sdp)))
                        .override((int) FileUtils.dpToPx(200, context), (int) FileUtils.dpToPx(200, context))
                        .into(viewHolder.imHeader);
            }
            if (viewHolder.tvDate != null) {
                // new Date reads file.modified as milliseconds since the epoch.
                viewHolder.tvDate.setText(DateFormatter.format(new Date(file.modified), "yyyy/MM/dd"));
            }
            viewHolder.tvTitle.setText(file.name);
            if (viewHolder.tvSize != null) {
                viewHolder.tvSize.setText(FileUtils.formatSize(file.size));
            }

            viewHolder.view.setChecked(selectedFiles.contains(file));
            viewHolder.itemView.setOnClickListener(new FileItemTapListener(viewHolder, file));
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public FileAdapter(Context context, boolean multiSelect, FileListener listener){
        this.context = context;
        this.listener = listener;
        this.multiSelect = multiSelect;
    }

    /**
     * Clears before copying, so the argument must be a list other than this adapter's own files,
     * or it comes out empty.
     */
    public void setFiles(List<FileDocument> files){
        if (this.files == null) this.files = new ArrayList<>();
        this.files.clear();
        this.files.addAll(files);
        notifyDataSetChanged();
    }

    /**
     * Empties the selection without calling the listener, then redraws every row so all checkboxes
     * clear.
     */
    public void clearSelection(){
        if (selectedFiles != null){
            selectedFiles.clear();
            notifyDataSetChanged();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_header)
        public ImageView imHeader;
        @BindView(R.id.imv_play)
        public ImageView imvPlay;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_duration)
        public TextView tvDuration;
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.tv_size)
        public TextView tvSize;
        @BindView(R.id.imv_checked)
        public CheckBox view;
        @BindView(R.id.view_alpha)
        public View viewAlpha;
        /**
         * Gives code that holds only a holder a way to reach the owning adapter.
         */
        public FileAdapter adapter = FileAdapter.this;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Attached once per holder rather than per bind, so this listener receives only the
            // holder and no file.
            itemView.setOnLongClickListener(new FileItemLongClickListener(this));
        }
    }

    /**
     * In multi-select mode the file is toggled; otherwise it replaces the whole selection.
     * position should be the file's index in files, since it picks the row to redraw and becomes
     * lastPosition.
     */
    public void selectFile(FileDocument fileDocument, int position){
        if (multiSelect) {
            if (selectedFiles.contains(fileDocument)) selectedFiles.remove(fileDocument);
            else selectedFiles.add(fileDocument);

            // The listener gets the selected count and the total, e.g. 3 and 10 after a third file
            // of ten is checked.
            listener.onSelectionChanged(selectedFiles.size(), files.size());

            notifyItemRangeChanged(position, 1);
        } else {
            selectedFiles.clear();
            selectedFiles.add(fileDocument);
            notifyItemRangeChanged(position, 1);
            // Redraws the previously selected row so its checkbox clears; selecting row 5 after
            // row 3 refreshes rows 5 and 3.
            notifyItemChanged(lastPosition);
        }
        lastPosition = position;
    }

    /**
     * Redraws every row so each picks up the checkbox and overlay visibility; the current
     * selection is kept.
     */
    public void setSelectionMode(boolean selectionMode){
        this.selectionMode = selectionMode;
        notifyDataSetChanged();
    }
}

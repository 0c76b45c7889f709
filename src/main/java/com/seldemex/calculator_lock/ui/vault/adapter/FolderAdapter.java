/*
 * Shows folders in a RecyclerView as grid tiles or list rows, with gridMode choosing the layout
 * through the view type. Each bind fills in the name and file count, tints the row with a color
 * drawn at random from the folder color array, and attaches tap, info and long-press listeners
 * built from this adapter and the folder. The FolderListener is only stored here; onFolderOptions
 * is not called within this class.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import app.file.model.FolderItem;
import app.vault.handlers.click.FolderClickListener;
import app.vault.handlers.click.FolderListClickListener;
import app.vault.handlers.click.FolderLongClickListener;
import app.vault.handlers.click.FolderTapListener;
import app.vault.handlers.click.FolderGridClickListener;

import java.util.List;
import java.util.Random;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<FolderItem> folders;
    public FolderListener listener;
    public Context context;
    /**
     * Read for each position by getItemViewType; after it changes, rows must be rebound before the
     * other layout appears.
     */
    public boolean gridMode = false;

    @Override
    public int getItemCount() {
        return (folders != null) ? folders.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (gridMode) return 0;
        else return 1; //list mode
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0: { //grid mode
                View view = LayoutInflater.from(context).inflate(R.layout.item_file, viewGroup, false);
                return new GridViewHolder(view);
            }
            case 1: { //list mode
                View view = LayoutInflater.from(context).inflate(R.layout.item_file_list, viewGroup, false);
                return new ListViewHolder(view);
            }
        }
        // Not reached, since getItemViewType returns only 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        FolderItem folder = folders.get(pos);
        // A new color is drawn on every bind, so a folder's tint can change each time its row is
        // rebound. The folder array needs at least two entries, or nextInt gets a bound of zero
        // and throws IllegalArgumentException.
        int[] colors = context.getResources().getIntArray(R.array.folder);
        int color = colors[new Random().nextInt(colors.length - 1)];

        if (holder instanceof GridViewHolder) {
            GridViewHolder viewHolder = (GridViewHolder) holder;
            // Only grid tiles use the folder's stored color, here as the background of the image
            // area.
            viewHolder.lnImage.setBackgroundColor(folder.color);
            viewHolder.tvTitle.setText(folder.name);
            viewHolder.tvTotal.setText("" + folder.fileCount);
            viewHolder.bgr.setBackgroundColor(color);
            viewHolder.tvTitle.setTextColor(color);
            viewHolder.imvInfo.setColorFilter(color);
            viewHolder.imvFile.setColorFilter(color);
            // Grid and list rows use different listener classes for the info icon and the row tap,
            // but both get the same FolderLongClickListener below.
            viewHolder.imvInfo.setOnClickListener(new FolderClickListener(this, folder));
            viewHolder.itemView.setOnClickListener(new FolderGridClickListener(this, folder, viewHolder));
        } else {
            ListViewHolder viewHolder = (ListViewHolder) holder;
            viewHolder.tvTitle.setText(folder.name);
            viewHolder.tvTotal.setText("" + folder.fileCount);
            viewHolder.bgr.setBackgroundColor(color);
            viewHolder.tvTitle.setTextColor(color);
            viewHolder.imvInfo.setColorFilter(color);
            viewHolder.imvFile.setColorFilter(color);
            viewHolder.imvInfo.setOnClickListener(new FolderTapListener(this, folder));
            viewHolder.itemView.setOnClickListener(new FolderListClickListener(this, folder, viewHolder));
        }
        holder.itemView.setOnLongClickListener(new FolderLongClickListener(this, folder));
    }

    /**
     * The folders list is kept by reference, not copied.
     */
    public FolderAdapter(Context context, List<FolderItem> folders, FolderListener listener) {
        this.context = context;
        this.folders = folders;
        this.listener = listener;
    }

    public interface FolderListener {
        void onFolderOptions(FolderItem folder);
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_file)
        public ImageView imvFile;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.ln_image)
        public RelativeLayout lnImage;
        @BindView(R.id.tv_total)
        public TextView tvTotal;
        @BindView(R.id.bgr)
        public View bgr;
        @BindView(R.id.imv_info)
        public ImageView imvInfo;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * List rows have no lnImage, so the stored folder color goes unused there.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_header)
        public ImageView imvFile;
        @BindView(R.id.imv_info)
        public ImageView imvInfo;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_total)
        public TextView tvTotal;
        @BindView(R.id.bgr)
        public View bgr;

        public ListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

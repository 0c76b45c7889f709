/*
 * Shows a list of folders in a RecyclerView, one row per FolderItem with its cover image and a
 * title built from its name and file count. Rows are inflated from item_gallery and filled by
 * onBindViewHolder. A tap on a row goes to GalleryAddClickListener together with this adapter and
 * that folder. The list and the context are held in public fields, so callers that replace or edit
 * items must notify the adapter themselves.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.content.Context;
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.file.model.FolderItem;
import app.vault.handlers.click.GalleryAddClickListener;

import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<FolderItem> items;
    public OnItemClickListener listener;

    public GalleryAdapter(Context context, List<FolderItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row and never
        // calls items.get on null.
        return items != null ? items.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gallery, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderItem item = items.get(position);
        ViewHolder vh = (ViewHolder) holder;
        // For name Camera and fileCount 12 the title reads Camera (12 ).
        vh.tvTitle.setText(item.name + " (" + item.fileCount + " )");

        // getDimension returns pixels as a float, and the int cast truncates it to set the corner
        // radius.
        Glide.with(context)
                .load(item.coverPath)
                .transform(new RoundedCorners((int) context.getResources().getDimension(R.dimen._4sdp)))
                .into(vh.imvFile);
        vh.itemView.setOnClickListener(new GalleryAddClickListener(this, item));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.imv_file)
        public ImageView imvFile;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {

    }
}

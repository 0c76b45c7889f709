/*
 * Shows vault media as a RecyclerView grid of image or video cells; the mode given at construction
 * picks the cell type for the whole list. onCreateViewHolder inflates item_image or item_video for
 * that view type. onBindViewHolder loads a Glide thumbnail from each FileDocument's path, draws
 * the selection overlay from the shared selectedItems list, and writes a duration label for
 * videos. Taps go to ItemGalleryToggleListener for images and to ItemGalleryClickListener for
 * videos, each given this adapter, the file and its position at bind time.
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
import app.file.model.FileDocument;
import app.vault.handlers.click.ItemGalleryClickListener;
import app.vault.handlers.click.ItemGalleryToggleListener;
import app.vault.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<FileDocument> items;
    /**
     * Compared with TYPE_VIDEO in getItemViewType; any value other than 1 gives image cells.
     */
    public int mode;
    public OnItemSelectListener listener;
    /**
     * Read on each bind; after changing it, callers must notify the adapter so visible cells
     * redraw their overlay. contains uses FileDocument's equals.
     */
    public List<FileDocument> selectedItems = new ArrayList<>();


    public interface OnItemSelectListener {
        void onItemSelected(int selectedCount, int totalCount);
    }

    public ItemGalleryAdapter(Context context, List<FileDocument> items, OnItemSelectListener listener, int mode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    // Mode TYPE_VIDEO shows videos, every other mode shows images
    @Override
    public int getItemViewType(int position) {
        // The result ignores position, so every cell in one adapter has the same type and holders
        // of the other type are never created.
        if (mode != TYPE_VIDEO) {
            return TYPE_IMAGE;
        }
        return TYPE_VIDEO;
    }

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case TYPE_IMAGE: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_image, viewGroup, false);
                return new ImageViewHolder(view);
            }
            case TYPE_VIDEO: {
                View view = LayoutInflater.from(context).inflate(R.layout.item_video, viewGroup, false);
                return new VideoViewHolder(view);
            }
        }

        // getItemViewType only returns TYPE_IMAGE or TYPE_VIDEO, so this return is not reached
        // through it.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileDocument item = items.get(position);
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder vh = (ImageViewHolder) holder;
            // The 200 dp square is converted to pixels with dpToPx, so the decoded size scales
            // with screen density.
            Glide.with(context)
                    .load(item.path)
                    .override(
                            (int) FileUtils.dpToPx(200, context),
                            (int) FileUtils.dpToPx(200, context)
                    )
                    .into(vh.imvFile);

            // A file found in selectedItems shows both the view overlay and the check mark.
            // Otherwise both are GONE, which also clears them on recycled holders.
            if (selectedItems.size() > 0) {

                for (int i = 0; i < selectedItems.size(); i++) {
                    if (selectedItems.contains(item)) {
                        vh.view.setVisibility(View.VISIBLE);
                        vh.imvChecked.setVisibility(View.VISIBLE);
                    } else {
                        vh.view.setVisibility(View.GONE);
                        vh.imvChecked.setVisibility(View.GONE);
                    }
                }

            } else {

                vh.view.setVisibility(View.GONE);
                vh.imvChecked.setVisibility(View.GONE);
            }


            vh.itemView.setOnClickListener(new ItemGalleryToggleListener(this, item, position));

        } else {
            VideoViewHolder vh = (VideoViewHolder) holder;

            // Unlike image cells, the size here is 200 by 200 pixels with no dp conversion.
            Glide.with(context)
                    .load(item.path)
                    .override(
                            200, 200
                    )
                    .into(vh.imvFile);



            // duration is read as milliseconds and truncated to whole seconds: 3725000 gives 3725
            // s, so 1 hour, 125 / 60 = 2 minutes and 5 seconds.
            int millSeconds = Integer.valueOf(item.duration);
            int duration = millSeconds / 1000;
            int hours = duration / 3600;
            int minutes = (duration % 3600) / 60;
            int seconds = duration % 60;

            // Hours appear only from one hour up: 3725000 ms shows 01:02:05, while 95000 ms shows
            // 01:35.
            vh.tvDuration.setText(hours >= 1 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds));


            if (selectedItems.size() > 0) {

                for (int i = 0; i < selectedItems.size(); i++) {
                    if (selectedItems.contains(item)) {
                        vh.view.setVisibility(View.VISIBLE);
                        vh.imvChecked.setVisibility(View.VISIBLE);
                    } else {
                        vh.view.setVisibility(View.GONE);
                        vh.imvChecked.setVisibility(View.GONE);
                    }
                }

            } else {

                vh.view.setVisibility(View.GONE);
                vh.imvChecked.setVisibility(View.GONE);
            }


            vh.itemView.setOnClickListener(new ItemGalleryClickListener(this, item, position));
        }

    }



    public class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_file)
        public ImageView imvFile;
        @BindView(R.id.imv_checked)
        public ImageView imvChecked;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.tv_duration)
        public TextView tvDuration;

        public VideoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imv_file)
        public ImageView imvFile;
        @BindView(R.id.imv_checked)
        public ImageView imvChecked;
        @BindView(R.id.view)
        public View view;

        public ImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

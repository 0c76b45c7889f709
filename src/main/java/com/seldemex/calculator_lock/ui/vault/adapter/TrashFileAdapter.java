/*
 * Lists trashed files in a RecyclerView using the item_file_vault_list row, showing a thumbnail or
 * icon, the modification time, a countdown of remaining days and a selection check box. The
 * constructor does not set items, so the list stays empty until a caller assigns the public field
 * and notifies the adapter. Taps go to TrashFileClickListener with the adapter, the file and the
 * holder. Long presses go to TrashLongClickListener, which is attached once when each holder is
 * built.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import app.file.model.FileDocument;
import app.vault.handlers.click.TrashFileClickListener;
import app.vault.handlers.click.TrashLongClickListener;
import app.vault.util.FileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrashFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<FileDocument> items;
    public OnItemClickListener listener;
    public List<FileDocument> selectedItems = new ArrayList<>();

    public TrashFileAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Always 0, so every row is a ListViewHolder and the cast in onBindViewHolder holds.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_file_vault_list, viewGroup, false);
        return new ListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListViewHolder vh = (ListViewHolder) holder;
        final FileDocument item = items.get(position);

        RequestManager requestManager = null;

        RequestBuilder<Drawable> requestBuilder = null;
        // Videos and images both load a 200 dp square thumbnail from the path, and only videos
        // show the play icon. Any other file shows its iconRes resource.
        if (item.isVideo()) {
            vh.imvPlay.setVisibility(View.VISIBLE);
            requestManager = Glide.with(context);
            requestBuilder = requestManager.load(item.path)
                    .override(
                            (int) FileUtils.dpToPx(200, context),
                            (int) FileUtils.dpToPx(200, context)
                    );

        } else if (!item.isImage()) {
            vh.imvPlay.setVisibility(View.GONE);
            requestBuilder = Glide.with(context)
                    .load(item.iconRes);
        } else {
            vh.imvPlay.setVisibility(View.GONE);
            requestManager = Glide.with(context);
            requestBuilder = requestManager.load(item.path)
                    .override(
                            (int) FileUtils.dpToPx(200, context),
                            (int) FileUtils.dpToPx(200, context)
                    );

        }
        // Each branch assigns requestBuilder, so it is non-null here.
        requestBuilder.into(vh.imvHeader);

        // modified is in epoch milliseconds and is formatted in the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String date = format.format(item.modified);
        vh.tvDate.setText(date);
        vh.tvTitle.setText(item.name);
        Date dateNow = new Date();
        // Counts whole days since modification, truncated: a file modified 10.5 days ago gives
        // 907200000 / 86400000 = 10.
        long intermediate = (dateNow.getTime() - item.modified) / 24 / 60 / 60 / 1000;


        // Days left before the file is removed from the trash
        long day = 60 - intermediate;
        // With 10 elapsed days the label starts with 50; files older than 60 days get a negative
        // number.
        vh.tvSize.setText(day + context.getResources().getString(R.string.day));

        // The check box shows only for a file contained in selectedItems. Otherwise it is GONE,
        // including on recycled rows.
        if (selectedItems.size() > 0) {

            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.contains(item)) {
                    vh.view.setVisibility(View.VISIBLE);
                } else {
                    vh.view.setVisibility(View.GONE);

                }

            }

        } else {
            vh.view.setVisibility(View.GONE);
        }

        // Replaced on each bind, so the handler receives the file the row now shows.
        holder.itemView.setOnClickListener(new TrashFileClickListener(this, item, vh));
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

        @BindView(R.id.imv_checked)
        public CheckBox view;  @BindView(R.id.imv_play)
        public ImageView imvPlay;
        /**
         * Reaches the enclosing adapter from code that has only the holder.
         */
        public final TrashFileAdapter adapter = TrashFileAdapter.this;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Attached once per holder rather than on each bind, so the long-click handler gets
            // the holder and not a file.
            view.setOnLongClickListener(new TrashLongClickListener(this));
        }
    }


    public interface OnItemClickListener {
        void onSelectionChanged(int selectedFile, int totalFile);
    }
}

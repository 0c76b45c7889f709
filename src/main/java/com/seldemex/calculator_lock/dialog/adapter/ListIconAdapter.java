/*
 * RecyclerView adapter that shows an array of IconItem as image rows. Each row inflates
 * item_icon_app and loads the item's icon through Glide. On click, the row hands its holder and
 * item to an IconSelectClickListener. The array and listener given to the constructor are the
 * adapter's only state.
 */
package com.seldemex.calculator_lock.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldemex.calculator_lock.R;

import app.file.model.IconItem;
import app.ui.dialog.icon.IconSelectClickListener;

public class ListIconAdapter extends RecyclerView.Adapter {

    public interface IconSelectListener {

    }

    /**
     * Read on every bind and item count. After replacing it, the adapter must be notified before
     * the list redraws.
     */
    public IconItem[] icons;
    public IconSelectListener listener;

    public ListIconAdapter(IconItem[] icons, IconSelectListener listener) {
        this.icons = icons;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_app, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IconItem icon = icons[position];
        ((ViewHolder) holder).bind(icon);
    }


    @Override
    public int getItemCount() {
        return icons.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_icon)
        public RoundedImageView imIcon;
        /**
         * Exposes the enclosing adapter, and through it the listener, to code that holds only the
         * row holder.
         */
        public final ListIconAdapter adapter = ListIconAdapter.this;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final IconItem icon) {
            // A null entry gets no image load and no click listener.
            if (icon != null) {
                Glide.with(imIcon).load(icon.icon).into(imIcon);
                itemView.setOnClickListener(new IconSelectClickListener(this, icon));
            }
        }
    }
}

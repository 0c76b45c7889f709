/*
 * Feeds an image slider with one page per entry, loading each path with Glide and rotating the
 * ImageView by the paired angle. The images list is held by reference, so removeItem changes the
 * same list the caller passed in and then rebuilds every page.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.seldemex.calculator_lock.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import app.vault.handlers.click.SlideImageClickListener;

import java.util.List;

/**
 * Slider pages: each pair is an image path and its rotation in degrees.
 */
public class SlideImageAdapter extends SliderViewAdapter<SlideImageAdapter.SliderAdapterVH> {

    public List<Pair<String, Integer>> images;
  
    public OnSlideListener listener;

    public SlideImageAdapter(
            List<Pair<String, Integer>> images,
                             OnSlideListener listener) {
        this.images = images;

        this.listener = listener;
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        // Inflating with a null parent means the root layout_ attributes of the page layout are
        // not applied.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_layout, null);
        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, final int position) {

        // Glide.with(view) ties the load to that view's lifecycle. The rotation is set on every
        // bind, so a reused page drops its old angle.
        Glide.with(viewHolder.imItem).load(images.get(position).first).into(viewHolder.imItem);
        viewHolder.imItem.setRotation(images.get(position).second);
        // A tap on the image stops a running slide show.
        viewHolder.imItem.setOnClickListener(new SlideImageClickListener(viewHolder, position));

    }


    @Override
    public int getCount() {
        return images.size();
    }

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        @BindView(R.id.im_item)
        public ImageView imItem;
        /**
         * Reaches the enclosing adapter from code that has only a page holder.
         */
        public final SlideImageAdapter adapter = SlideImageAdapter.this;

        public SliderAdapterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void removeItem(int pos) {
        // pos must be a valid index, or List.remove throws IndexOutOfBoundsException.
        images.remove(pos);
        notifyDataSetChanged();
    }


    public interface OnSlideListener {

    }
}

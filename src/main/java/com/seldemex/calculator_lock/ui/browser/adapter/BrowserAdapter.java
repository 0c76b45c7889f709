/*
 * Shows a filterable list of SearchEngine entries in a RecyclerView. Each row is a tinted circle
 * holding either a drawable icon or the title's first letter, with the title beside it. The
 * adapter keeps the full list and the list shown now. ItemFilter reads the full list and swaps the
 * shown one, while getItemCount and onBindViewHolder read only the shown list. Click and
 * long-click listeners are rebuilt from the holder and the item on every bind.
 */
package com.seldemex.calculator_lock.ui.browser.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import app.browser.listeners.BrowserItemClickListener;
import app.browser.listeners.BrowserItemLongClickListener;
import app.search.model.SearchEngine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class BrowserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements Filterable {

  /**
   * Starts as the same list object as originalItems and is replaced by ItemFilter.publishResults.
   */
  public List<SearchEngine> filteredItems;
  public List<SearchEngine> originalItems;
  /**
   * Set from the parent on every onCreateViewHolder, so it is null until the first holder exists;
   * onBindViewHolder uses it to resolve icon drawables.
   */
  public Context context;
  public ItemActionListener itemListener;

  @Override
  public Filter getFilter() {
    return new ItemFilter(this);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browser, parent, false);
    context = parent.getContext();

    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewHolder viewHolder = (ViewHolder) holder;
    // A null entry leaves the recycled row showing its previous content, but the listeners below
    // are still set with that null item.
    SearchEngine item = filteredItems.get(position);

    if (item != null) {

      // Circular background tinted with the item's color
      GradientDrawable background = new GradientDrawable();
      background.setShape(GradientDrawable.OVAL);
      background.setColor(item.color);
      viewHolder.llImage.setBackground(background);

      // The icon name is resolved as a drawable resource in this app's package. With an icon the
      // letter view is hidden; without one the image is cleared and the letter is shown.
      if (!TextUtils.isEmpty(item.iconName)) {

        String resourceId = item.iconName;

        Glide.with(viewHolder.imIcon)
            .asDrawable()
            .load(context.getResources().getDrawable(
                context.getResources().getIdentifier(
                    resourceId,
                    "drawable",
                    context.getPackageName()
                )
            ))
            .apply(
                RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.ALL)
            )
            .into(viewHolder.imIcon);
        viewHolder.tvFirst.setVisibility(View.GONE);
      }
      else {
        viewHolder.tvFirst.setVisibility(View.VISIBLE);
        // Resource id 0 clears the ImageView, so a recycled row does not keep an older icon.
        viewHolder.imIcon.setImageResource(0);
      }

      if (!TextUtils.isEmpty(item.title)) {
        viewHolder.tvTitle.setText(item.title);
        // The letter is set even when an icon hides it; a title "Search" gives "S".
        viewHolder.tvFirst.setText(String.valueOf(item.title.charAt(0)));
      }
    }

    viewHolder
        .itemView
        .setOnClickListener(
            new BrowserItemClickListener(
                viewHolder,
                item
            )
        );
    viewHolder
        .itemView
        .setOnLongClickListener(
            new BrowserItemLongClickListener(
                viewHolder,
                item
            )
        );
  }

  @Override
  public int getItemCount() {
    return filteredItems.size();
  }

  public BrowserAdapter(
      List<SearchEngine> items,
      ItemActionListener itemListener
  ) {
    originalItems = items;
    filteredItems = items;
    this.itemListener = itemListener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Lets code that receives only the holder reach the adapter that created it.
     */
    public final BrowserAdapter adapter = BrowserAdapter.this;

    @BindView(R.id.im_icon)
    public ImageView imIcon;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_first)
    public TextView tvFirst;

    @BindView(R.id.ll_image)
    public RelativeLayout llImage;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the four @BindView fields from itemView through
      // BrowserAdapter$ViewHolder_ViewBinding.
      ButterKnife.bind(this, itemView);
    }
  }

  public interface ItemActionListener {
  }
}

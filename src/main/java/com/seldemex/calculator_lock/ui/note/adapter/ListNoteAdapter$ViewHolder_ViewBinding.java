/*
 * Binds one note row's views into a ListNoteAdapter.ViewHolder and wires the row's ll_main
 * container to the holder's itemClick and longClickItem. The same container gets both listeners
 * and is kept in llMainView so unbind can remove them both. unbind may run once; it nulls target
 * first, so a further call throws IllegalStateException.
 */
package com.seldemex.calculator_lock.ui.note.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class ListNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListNoteAdapter.ViewHolder target;

  public View llMainView;

  public ListNoteAdapter$ViewHolder_ViewBinding(final ListNoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rdSelect = Utils.findRequiredViewAsType(source, R.id.rd_select, "field 'rdSelect'", RadioButton.class);
    target.containerSelect = Utils.findRequiredViewAsType(source, R.id.container_select, "field 'containerSelect'", RelativeLayout.class);
    // A missing id in the row layout makes findRequiredView throw during binding.
    view = Utils.findRequiredView(source, R.id.ll_main, "method 'itemClick' and method 'longClickItem'");
    llMainView = view;
    // Taps are debounced, while the long press below is not.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // longClickItem returns true, so the long press counts as handled and no tap follows it.
        return target.longClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    ListNoteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.rdSelect = null;
    target.containerSelect = null;

    // Both listeners capture the holder, so both are cleared.
    llMainView.setOnClickListener(null);
    llMainView.setOnLongClickListener(null);
    llMainView = null;
  }
}

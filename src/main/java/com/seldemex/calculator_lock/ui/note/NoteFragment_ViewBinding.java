/*
 * Binds the note screen's views from an inflated layout into NoteFragment's fields and routes taps
 * on five of them to the fragment's single click(View) method. The constructor looks each view up
 * by id, casts it where a fragment field receives it, and keeps every clickable view in its own
 * field so unbind can detach the listener later. unbind may run only once after construction: it
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.seldemex.calculator_lock.ui.note;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.SearchViewComponent;

public class NoteFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private NoteFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment's mFloatButton field is cleared on
   * its own.
   */
  public View fabCreateNoteView;

  public View fabConfirmDeleteView;

  public View imvListView;

  public View imvGridView;

  public View imBackSearchView;

  /**
   * findRequiredView throws when an id is missing from source, so the layout must contain every
   * bound id.
   */
  public NoteFragment_ViewBinding(final NoteFragment target, View source) {
    this.target = target;

    View view;
    target.rcvNote = Utils.findRequiredViewAsType(source, R.id.rcv_note, "field 'rcvNote'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_frm, "field 'mToolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvNoNote = Utils.findRequiredViewAsType(source, R.id.tv_no_note, "field 'tvNoNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_creat_note, "field 'mFloatButton' and method 'click'");
    target.mFloatButton = Utils.castView(view, R.id.fab_creat_note, "field 'mFloatButton'", FloatingActionButton.class);
    fabCreateNoteView = view;
    // A debouncing listener drops further clicks until the current one has been dispatched, so a
    // quick double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same click(View) and pass the tapped view.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_confirm_delete, "field 'mFloatButtonDelete' and method 'click'");
    target.mFloatButtonDelete = Utils.castView(view, R.id.fab_confirm_delete, "field 'mFloatButtonDelete'", FloatingActionButton.class);
    fabConfirmDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mSearchViewComponent = Utils.findRequiredViewAsType(source, R.id.searchViewComponent, "field 'mSearchViewComponent'", SearchViewComponent.class);
    view = Utils.findRequiredView(source, R.id.imv_list, "field 'imvList' and method 'click'");
    target.imvList = Utils.castView(view, R.id.imv_list, "field 'imvList'", ImageView.class);
    imvListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_grid, "field 'imvGrid' and method 'click'");
    target.imvGrid = Utils.castView(view, R.id.imv_grid, "field 'imvGrid'", ImageView.class);
    imvGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This back image gets only a click listener; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.im_back_search, "method 'click'");
    imBackSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind fails at the guard above.
    this.target = null;

    target.rcvNote = null;
    target.mToolbar = null;
    target.toolbarTitle = null;
    target.tvNoNote = null;
    target.mFloatButton = null;
    target.mFloatButtonDelete = null;
    target.mSearchViewComponent = null;
    target.imvList = null;
    target.imvGrid = null;

    // The anonymous listeners hold the fragment, so they are removed before the views are dropped.
    fabCreateNoteView.setOnClickListener(null);
    fabCreateNoteView = null;
    fabConfirmDeleteView.setOnClickListener(null);
    fabConfirmDeleteView = null;
    imvListView.setOnClickListener(null);
    imvListView = null;
    imvGridView.setOnClickListener(null);
    imvGridView = null;
    imBackSearchView.setOnClickListener(null);
    imBackSearchView = null;
  }
}

/*
 * Holder type that SortAdapter$ListViewHolder_ViewBinding takes as its binding target.
 */
package com.seldemex.calculator_lock.ui.vault.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SortAdapter$ListViewHolder extends RecyclerView.ViewHolder {
  protected SortAdapter$ListViewHolder() {
    super(null);
  }
}

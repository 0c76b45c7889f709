/*
 * Narrows the adapter's full SearchEngine list to the entries whose titles contain the query, then
 * hands the result back to the adapter. performFiltering builds the matching list, and
 * publishResults swaps it into filteredItems and redraws.
 */
package com.seldemex.calculator_lock.ui.browser.adapter;

import android.widget.Filter;

import app.search.model.SearchEngine;

import java.util.ArrayList;
import java.util.List;

public class ItemFilter extends Filter {

  public final BrowserAdapter adapter;

  public ItemFilter(BrowserAdapter adapter) {
    super();

    this.adapter = adapter;
  }

  @Override
  public FilterResults performFiltering(CharSequence query) {

    List<SearchEngine> filterList;

    // An empty query passes the full list object itself. Otherwise each title gets a
    // case-sensitive substring test, so "ar" matches "Search" but "AR" does not.
    if (query.toString().isEmpty()) {
      filterList = adapter.originalItems;
    }
    else {
      filterList = new ArrayList<>();
      for (SearchEngine engine : adapter.originalItems) {
        if (engine.title.contains(query)) {
          filterList.add(engine);
        }
      }
    }

    // The adapter's list is replaced in publishResults, on the main thread.
    FilterResults filterResults = new FilterResults();
    filterResults.values = filterList;

    return filterResults;
  }

  @Override
  public void publishResults(CharSequence query,
      FilterResults filterResults) {
    adapter.filteredItems = (List<SearchEngine>) filterResults.values;
    adapter.notifyDataSetChanged();
  }
}

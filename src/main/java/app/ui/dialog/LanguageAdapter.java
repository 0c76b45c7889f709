/*
 * Array adapter for the language list that restyles each row built by the base class, giving it
 * dark text and an accent-tinted check mark.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.seldemex.calculator_lock.R;

public class LanguageAdapter extends ArrayAdapter<String> {
    public LanguageAdapter(LanguageDialog languageDialog, Context context, int resource, String[] items) {
        super(context, resource, items);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter, android.widget.BaseAdapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds only when the row layout's root is a CheckedTextView, as with
        // simple_list_item_single_choice used by LanguageDialog; another layout would throw
        // ClassCastException.
        CheckedTextView checkedTextView = (CheckedTextView) super.getView(position, convertView, parent);
        // Colors are set on every call because recycled rows come back through convertView.
        checkedTextView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        checkedTextView.setCheckMarkTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.colorAccent)));
        return checkedTextView;
    }
}

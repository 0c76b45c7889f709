/*
 * Array adapter for the item-picking dialog that restyles each base row: dark text, an accent
 * check mark, and at most two lines ending in an ellipsis.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogSelectItem;

public class SelectItemAdapter extends ArrayAdapter<String> {
    public SelectItemAdapter(DialogSelectItem dialogSelectItem, Context context, int resource, String[] items) {
        super(context, resource, items);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter, android.widget.BaseAdapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds only when the row layout's root is a CheckedTextView; another layout
        // would throw ClassCastException.
        CheckedTextView checkedTextView = (CheckedTextView) super.getView(position, convertView, parent);
        checkedTextView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        // Long labels wrap to a second line and are then cut with an ellipsis, so rows never grow
        // past two lines.
        checkedTextView.setMaxLines(2);
        checkedTextView.setCheckMarkTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.colorAccent)));
        checkedTextView.setEllipsize(TextUtils.TruncateAt.END);
        return checkedTextView;
    }
}

/*
 * Shows a single-choice list dialog described by a SelectItemOptions. onCreate turns the option
 * items into their names, works out which row matches selectedId, and gives the names to a
 * SelectItemAdapter on the bound ListView. DialogSelectItem_ViewBinding's OK handler later reads
 * selectedIndex to pick the IndexedName it passes to the listener.
 */
package com.seldemex.calculator_lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;

import app.file.model.IndexedName;
import app.ui.dialog.SelectItemAdapter;
import app.ui.dialog.SelectItemClickListener;

public class DialogSelectItem extends Dialog {

    public ArrayAdapter adapter;
    public int selectedIndex;
    public SelectItemOptions options;

    public static class SelectItemOptions {
        public IndexedName[] items;
        public int selectedId;
        public String title = null;
        public ItemSelectListener listener;

        public interface ItemSelectListener {
            void onItemSelected(IndexedName item);
        }

        /**
         * Passes this same options object, so fields set after build but before the dialog is
         * first shown are still read by onCreate.
         */
        public DialogSelectItem build(Context context) {
            DialogSelectItem dialogSelectItem = new DialogSelectItem(context, R.style.Theme_Dialog, this);
            return dialogSelectItem;
        }
    }

    public DialogSelectItem(Context context, int themeResId, SelectItemOptions options) {
        super(context, themeResId);
        this.options = options;
    }


    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.rcv_data)
    public ListView rcvData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_item);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        // Fields must be bound here before the title and list steps below use tvTitle and rcvData.
        ButterKnife.bind(this, getWindow().getDecorView());

        // A null or empty title leaves whatever text the layout gives tv_title.
        if (!TextUtils.isEmpty(options.title)) {
            tvTitle.setText(options.title);
        }

        if (options.items != null) {
            String[] items = new String[options.items.length];
            // With item indexes 5, 7, 7 and selectedId 7, the last match wins and selectedIndex
            // becomes 2. With no match, the loop leaves selectedIndex as it was, which is 0 on a
            // new dialog.
            for (int index = 0; index < options.items.length; index++) {
                items[index] = options.items[index].name;
                if (options.selectedId == options.items[index].index) {
                    selectedIndex = index;
                }
            }
            adapter = new SelectItemAdapter(this, getContext(), android.R.layout.simple_list_item_single_choice, items);

            rcvData.setAdapter(adapter);
            rcvData.setDividerHeight(0);
            rcvData.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            if (selectedIndex != -1) {
                rcvData.setItemChecked(selectedIndex, true);
            }
            rcvData.setOnItemClickListener(new SelectItemClickListener(this));
        }
    }
}

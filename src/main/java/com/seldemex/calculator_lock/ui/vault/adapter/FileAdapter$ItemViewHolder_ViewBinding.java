package com.seldemex.calculator_lock.ui.vault.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.c_2;

import com.seldemex.calculator_lock.R;

/**
 * Field lookups for FileAdapter.ItemViewHolder.
 */
public class FileAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    public FileAdapter$ItemViewHolder_ViewBinding(FileAdapter.ItemViewHolder target, View view) {

        target.imHeader = c_2.a(c_2.b((view), R.id.imv_header, "field 'imHeader'"), R.id.imv_header, "field 'imHeader'", ImageView.class);

        target.imvPlay = c_2.a(c_2.b((view), R.id.imv_play, "field 'imvPlay'"), R.id.imv_play, "field 'imvPlay'", ImageView.class);

        target.tvTitle = c_2.a(c_2.b((view), R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);

        // tvDuration, tvDate and tvSize are found with plain findViewById instead of c_2.b. The
        // adapter null-checks each one before use.
        target.tvDuration = c_2.a(view.findViewById(R.id.tv_duration), R.id.tv_duration, "field 'tvDuration'", TextView.class);

        target.tvDate = c_2.a(view.findViewById(R.id.tv_date), R.id.tv_date, "field 'tvDate'", TextView.class);

        target.tvSize = c_2.a(view.findViewById(R.id.tv_size), R.id.tv_size, "field 'tvSize'", TextView.class);

        target.view = c_2.a(c_2.b((view), R.id.imv_checked, "field 'view'"), R.id.imv_checked, "field 'view'", CheckBox.class);

        // view_alpha comes straight from findViewById, so it is null in any layout without that
        // id.
        target.viewAlpha = view.findViewById(R.id.view_alpha);

    }

}

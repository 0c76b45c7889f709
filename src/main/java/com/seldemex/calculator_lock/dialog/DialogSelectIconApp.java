/*
 * Shows AppConfig.launcherIcons in a RecyclerView inside a dialog with no title and a transparent
 * window background. onCreate binds the views before it builds the adapter from the icon list and
 * a selection listener wrapping this dialog, so rcvIcon exists when the adapter is attached.
 */
package com.seldemex.calculator_lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.adapter.ListIconAdapter;

import app.vault.util.AppConfig;

/**
 * Lists launcher icons to pick from. Selections reach an app.ui.dialog.IconSelectListener built on this dialog.
 */
public class DialogSelectIconApp extends Dialog {
    @BindView(R.id.rcv_icon)
    public RecyclerView rcvIcon;

    public ListIconAdapter iconAdapter;

    /**
     * Holds the caller's listener; the nested IconSelectListener type declares no methods.
     */
    public IconSelectListener listener;

    public DialogSelectIconApp(Context context, int themeResId, IconSelectListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_icon_app);
        // A transparent window background leaves only the layout's own drawing visible around the
        // icon list.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        ButterKnife.bind(this, getWindow().getDecorView());

        iconAdapter = new ListIconAdapter(AppConfig.launcherIcons, new app.ui.dialog.IconSelectListener(this));
        rcvIcon.setAdapter(iconAdapter);
    }

    public interface IconSelectListener {
    }
}

/*
 * Butter Knife binding for DialogChangeTextNote: the constructor finds the required text-size
 * SeekBar by id in the given view and casts it to SeekBar, and unbind does nothing.
 */
package com.seldemex.calculator_lock.ui.note.dialog;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class DialogChangeTextNote_ViewBinding implements Unbinder {
    public DialogChangeTextNote_ViewBinding(DialogChangeTextNote dialogChangeTextNote, View view) {
        SeekBar sbTextSize = Utils.castView(Utils.findRequiredView(view, R.id.sb_text_size, "field 'sbTextSize'"), R.id.sb_text_size,
                "field 'sbTextSize'", SeekBar.class);
        // always fails: the dialog has no field to bind the view to
        throw null;
    }

    @Override
    public void unbind() {
    }
}

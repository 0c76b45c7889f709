/*
 * Wires DialogFileInfor's fields to views found in the dialog's decor view and makes the tv_ok
 * view dismiss the dialog. ButterKnife.bind runs this constructor. Each lookup is required, so a
 * missing id or wrong view type throws instead of leaving a field null.
 */
package com.seldemex.calculator_lock.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldemex.calculator_lock.R;

public class DialogFileInfor_ViewBinding implements Unbinder {
  public View view914;

  @UiThread
  public DialogFileInfor_ViewBinding(DialogFileInfor target, View source) {
    target.tvFileName = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_name, "field 'tvFileName'"), R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvFileSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_size, "field 'tvFileSize'"), R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvImageSize = Utils.castView(Utils.findRequiredView(source, R.id.tv_image_size, "field 'tvImageSize'"), R.id.tv_image_size, "field 'tvImageSize'", TextView.class);
    target.tvAddedTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_added_time, "field 'tvAddedTime'"), R.id.tv_added_time, "field 'tvAddedTime'", TextView.class);
    // tv_created_time is looked up and type-checked but only kept in a local, so the layout must
    // still contain it as a TextView.
    TextView tvCreatedTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_created_time, "field 'tvCreatedTime'"), R.id.tv_created_time, "field 'tvCreatedTime'", TextView.class);
    target.tvFilePath = Utils.castView(Utils.findRequiredView(source, R.id.tv_file_path, "field 'tvFilePath'"), R.id.tv_file_path, "field 'tvFilePath'", TextView.class);
    target.tvOriginalPath = Utils.castView(Utils.findRequiredView(source, R.id.tv_original_path, "field 'tvOriginalPath'"), R.id.tv_original_path, "field 'tvOriginalPath'", TextView.class);
    target.llImageSize = Utils.findRequiredView(source, R.id.ll_image_size, "field 'llImageSize'");
    view914 = Utils.findRequiredView(source, R.id.tv_ok, "method 'click'");
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a quick double tap dismisses once.
    view914.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0
      ) {
        target.dismiss();
      }
    });
  }

    /**
     * Releases nothing: the fields and the click listener stay set after unbind.
     */
    @Override
    public void unbind() {
    }
}

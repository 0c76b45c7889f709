/*
 * Question picker for the setup screen: the custom entry swaps the label for the text field, and
 * any other entry shows the label again, clears and hides the field and copies the item title into
 * the label. After each click exactly one of the two views is visible.
 */
package app.ui.resetpass.handler;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.seldemex.calculator_lock.ui.resetpass.SetRecoveryQuestionActivity;

public final class SetRecoveryQuestionMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final SetRecoveryQuestionActivity activity;

  public SetRecoveryQuestionMenuListener(SetRecoveryQuestionActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // Item id -1 is the custom question entry
    if (item.getItemId() == -1) {
      activity.edtCustomQuestion.setVisibility(View.VISIBLE);
      activity.tvQuestion.setVisibility(View.GONE);
    } else {
      activity.tvQuestion.setVisibility(View.VISIBLE);
      // Clearing means switching from a custom question back to a predefined one drops the typed
      // text.
      activity.edtCustomQuestion.setText("");
      activity.edtCustomQuestion.setVisibility(View.GONE);
      activity.tvQuestion.setText(item.getTitle());
    }
    return true;
  }
}

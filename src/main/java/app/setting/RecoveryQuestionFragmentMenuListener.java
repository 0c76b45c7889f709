/*
 * Popup-menu handler for choosing a recovery question: the custom entry reveals the free-text
 * field, and any other entry clears and hides that field and puts the item's title in the question
 * label.
 */
package app.setting;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.seldemex.calculator_lock.ui.setting.RecoveryQuestionFragment;

public final class RecoveryQuestionFragmentMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final RecoveryQuestionFragment fragment;

  public RecoveryQuestionFragmentMenuListener(RecoveryQuestionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    // Item id -1 is the custom question entry
    if (item.getItemId() == -1) {
      fragment.edtCustomQuestion.setVisibility(View.VISIBLE);
    } else {
      // Clearing before hiding means text typed for a custom question is dropped once a predefined
      // question is picked.
      fragment.edtCustomQuestion.setText("");
      fragment.edtCustomQuestion.setVisibility(View.GONE);
      fragment.tvQuestion.setText(item.getTitle());
    }
    // Returning true marks the menu click as handled.
    return true;
  }
}

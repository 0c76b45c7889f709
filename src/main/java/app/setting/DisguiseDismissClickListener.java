/*
 * Shared dialog button listener that only closes the dialog it belongs to, whatever button index
 * is passed.
 */
package app.setting;

import android.content.DialogInterface;

public final class DisguiseDismissClickListener implements DialogInterface.OnClickListener {
  public static final DisguiseDismissClickListener instance = new DisguiseDismissClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}

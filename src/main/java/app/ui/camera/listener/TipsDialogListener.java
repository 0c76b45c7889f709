/*
 * Holds the private camera activity and a tips dialog. The callables in this package reach the
 * activity through it to reopen the camera, and it declares nothing beyond its constructor.
 */
package app.ui.camera.listener;

import com.seldemex.calculator_lock.ui.privatecamera.PrivateCameraActivity;
import com.seldemex.calculator_lock.ui.vault.dialog.TipsDialog;
import com.seldemex.calculator_lock.ui.vault.dialog.TipsDialog.TipsListener;

public class TipsDialogListener implements TipsListener {
    public final PrivateCameraActivity activity;
    public final TipsDialog dialog;

    public TipsDialogListener(PrivateCameraActivity activity, TipsDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}

/*
 * Marks coverChecked on SetCoverFragment as soon as the view is touched, so SetCoverSwitchListener
 * acts on later check changes.
 */
package app.vault;

import android.view.MotionEvent;
import android.view.View;

import com.seldemex.calculator_lock.ui.vault.SetCoverFragment;

public final class SetCoverTouchListener implements View.OnTouchListener {
    public final SetCoverFragment setCoverFragment;

    public SetCoverTouchListener(SetCoverFragment setCoverFragment) {
        this.setCoverFragment = setCoverFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.setCoverFragment.coverChecked = Boolean.TRUE;
        // Returning false lets the view go on handling the touch as usual.
        return false;
    }
}

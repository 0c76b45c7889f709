/*
 * Click listener that sends SlideShowFragment back through its goBack method each time the
 * attached view is clicked.
 */
package app.vault;

import android.view.View;

import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;

public final class SlideShowCloseListener implements View.OnClickListener {
    public final SlideShowFragment slideShowFragment;

    public SlideShowCloseListener(SlideShowFragment slideShowFragment) {
        this.slideShowFragment = slideShowFragment;
    }

    @Override
    public final void onClick(View view) {
        this.slideShowFragment.goBack();
    }
}

/*
 * Back handler for SlideShowFragment. While the toolbar is not shown, it calls
 * toggleSlideShow(false) and returns false; while it is shown, it returns true and changes
 * nothing.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;

import app.ui.base.BackHandler;

public final class ToolbarToggleCallback implements BackHandler {
    public final SlideShowFragment fragment;

    @Override
    public final boolean consumesBack() {
        boolean result;
        // isShown also reports false when an ancestor is hidden or the view is detached, not only
        // when mToolbar itself is hidden.
        if (!fragment.mToolbar.isShown()) {
            result = false;
            fragment.toggleSlideShow(false);
        } else {
            result = true;
        }
        return result;
    }
    
    public ToolbarToggleCallback(SlideShowFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Serves as SlideImageAdapter's OnSlideListener for one SlideShowFragment, holding only that
 * fragment reference and declaring no methods of its own.
 */
package app.vault;

import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.SlideImageAdapter;

public final class SlideImageListener implements SlideImageAdapter.OnSlideListener {
    public final SlideShowFragment fragment;
    
    public SlideImageListener(SlideShowFragment fragment) {
        this.fragment = fragment;
    }
}

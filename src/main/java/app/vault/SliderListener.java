package app.vault;

import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;
import com.smarteist.autoimageslider.SliderView;

/**
 * Keeps the slideshow fragment for slider callbacks and adds no methods of its own.
 */
public final class SliderListener implements SliderView.b_2 {
    public final SlideShowFragment slideShowFragment;

    public SliderListener(SlideShowFragment slideShowFragment) {
        this.slideShowFragment = slideShowFragment;
    }
}

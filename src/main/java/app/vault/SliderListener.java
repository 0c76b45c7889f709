package app.vault;

import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;
import com.smarteist.autoimageslider.SliderView;

/**
 * Keeps the slideshow fragment in step with the page the slider shows.
 */
public final class SliderListener implements SliderView.OnSliderPageListener {
    public final SlideShowFragment slideShowFragment;

    public SliderListener(SlideShowFragment slideShowFragment) {
        this.slideShowFragment = slideShowFragment;
    }

    /**
     * A swipe or an auto cycle step makes the shown image the current one, so the title and every
     * menu action follow it.
     */
    @Override
    public void onSliderPageChanged(int position) {
        slideShowFragment.currentIndex = position;
        slideShowFragment.updateTitle(position + 1);
    }
}

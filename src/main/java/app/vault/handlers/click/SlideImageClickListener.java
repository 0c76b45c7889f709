/*
 * Handles a tap on a slideshow slide. When the adapter has a listener and the SlideShowFragment's
 * toolbar is not shown, it calls toggleSlideShow(false). With the toolbar visible the tap does
 * nothing.
 */
package app.vault.handlers.click;

import android.view.View;

import app.vault.SlideImageListener;

import com.seldemex.calculator_lock.ui.vault.SlideShowFragment;
import com.seldemex.calculator_lock.ui.vault.adapter.SlideImageAdapter;

public final class SlideImageClickListener implements View.OnClickListener {
    public final SlideImageAdapter.SliderAdapterVH viewHolder;
    public final int position;

    public SlideImageClickListener(SlideImageAdapter.SliderAdapterVH vh, int position) {
        this.viewHolder = vh;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        SlideImageAdapter.OnSlideListener listener = viewHolder.adapter.listener;
        if (listener != null) {
            // The listener must be a SlideImageListener, which is what exposes the fragment.
            SlideShowFragment fr = ((SlideImageListener) listener).fragment;
            if (!fr.mToolbar.isShown()) {
                fr.toggleSlideShow(false);
            }
        }
    }
}

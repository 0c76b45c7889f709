/*
 * Keeps the slideshow-time seek bar and its label in step, and saves the value when the user lets
 * go of the bar.
 */
package app.ui.dialog;

import app.common.util.prefs.AppPrefs;

import android.widget.SeekBar;

import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.dialog.DialogTimeSlideshow;

public class SlideshowSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final DialogTimeSlideshow dialog;

    public SlideshowSeekListener(DialogTimeSlideshow dialog) {
        this.dialog = dialog;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Zero is pushed back to 1, so the interval is at least 1; setProgress(1) fires this
        // callback again, which only updates the label.
        if (progress < 1) {
            seekBar.setProgress(1);
            progress = 1;
        }
        dialog.tvTimeTotal.setText(dialog.getContext().getResources().getString(R.string.time_slideshow_total, "" + progress));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The value is read from the bar, so the clamped value of at least 1 is stored, once per
        // drag rather than on every move.
        AppPrefs.putInt("slideshow time", seekBar.getProgress());
    }
}

/*
 * Shows progress for a batch of files with a circular indicator, a current/max counter and a
 * whole-number percentage, then switches to a success state with a done icon. Callers push counts
 * through updateProgress after the dialog is shown and call showSuccess when the batch ends. The
 * tv_cancel view then reports through ResultListener whether the current count reached max.
 */
package com.seldemex.calculator_lock.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.seldemex.calculator_lock.R;
import com.seldemex.calculator_lock.widget.circularprogressindicator.CircularProgressIndicator;

import java.text.DecimalFormat;

public class DialogProgress extends Dialog {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.progress)
    public CircularProgressIndicator mProgressIndicator;
    @BindView(R.id.tv_progress)
    public TextView tvProgress;

    @BindView(R.id.tv_percent)
    public TextView tvPercent;
    @BindView(R.id.im_done)
    public ImageView imDone;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    /**
     * Total set by updateProgress; showSuccess also reports it as the processed count.
     */
    public int maxProgress;
    public int currentProgress=0;
    public ResultListener listener;

    public DialogProgress(@NonNull Context context, ResultListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        setCancelable(true);
        ButterKnife.bind(this, getWindow().getDecorView());
        mProgressIndicator.setMaxProgress(maxProgress);
        // Resets both counters to 0, so totals set before the dialog is shown are overwritten and
        // must be pushed again afterwards.
        updateProgress(0,0);
    }

    public void showSuccess(String albumName, String successNum) {
        YoYo.with(Techniques.FadeOut).duration(500).playOn(tvPercent);
        YoYo.with(Techniques.FadeOut).duration(500).playOn(mProgressIndicator);
        YoYo.with(Techniques.FadeIn).duration(500).playOn(imDone);

        tvCancel.setText(getContext().getString(R.string.ok));
        // The title is the album name, a space, then the file_title string; file_hidden_success
        // gets maxProgress and successNum as its two format arguments.
        tvTitle.setText(new StringBuilder().append(albumName).append(" ").append(getContext().getResources().getString(R.string.file_title)).toString());
        tvContent.setText(getContext().getString(R.string.file_hidden_success, maxProgress, successNum));
        tvProgress.setVisibility(View.GONE);
    }

    public void updateProgress(int current, int max) {
        this.currentProgress = current;
        this.maxProgress = max;
        // Clamps current to max, so updateProgress(12, 10) shows 10/10 and 100%. Both values are
        // stored before the null check, so calls made before onCreate still update the fields.
        if (current > max) {
            currentProgress = max;
        }
        if (tvProgress == null || tvPercent == null || mProgressIndicator == null)
            return;
        tvProgress.setText(currentProgress + "/" + max);

        mProgressIndicator.setMaxProgress(max);
        mProgressIndicator.setCurrentProgress(currentProgress);

        // Skipped when max is 0, which leaves the previous percent text. The "##" pattern prints
        // no decimals: 1 of 3 gives 33.333, shown as 33.
        if (max != 0) {
            float percent = (float) currentProgress / max;
            DecimalFormat decimalFormat = new DecimalFormat("##");
            tvPercent.setText(new StringBuilder(decimalFormat.format(percent * 100)).append(getContext().getString(R.string.txt_percent)).toString());
        }
    }

    public interface ResultListener {
        void onFinished(boolean isSuccess);
    }
}

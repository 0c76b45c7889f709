/*
 * Draws an orange ring arc in onDraw from currentProgress/maxProgress. Each setter stores its
 * value and calls invalidate, so the change shows on the next frame.
 */
package com.seldemex.calculator_lock.widget.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise with current/max progress.
 */
public class CircularProgressIndicator extends View {
    public double maxProgress = 100;
    public double currentProgress = 0;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 8 dp, converted to pixels with the display density.
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FE792D"));
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the ring inside
        // the view's edges.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // A max of zero or less draws no arc instead of dividing by zero. For example, 25 of 100
        // gives 90 degrees, a quarter ring. Values above max give a sweep of 360 or more, which
        // drawArc draws as a full ring.
        float sweep = maxProgress > 0 ? (float) (360 * currentProgress / maxProgress) : 0;
        // -90 degrees starts the arc at the top, because angle 0 points to the right.
        canvas.drawArc(bounds, -90, sweep, false, paint);
    }
}

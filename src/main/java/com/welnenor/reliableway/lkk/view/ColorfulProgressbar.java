/*
 * Draws a horizontal bar whose filled width is the progress share of the view's width. Progress is
 * clamped to 0..1000, and each change requests a repaint.
 */
package com.welnenor.reliableway.lkk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A horizontal bar filled to progress out of MAX. */
public final class ColorfulProgressbar extends View {
    private static final long MAX = 1000L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long progress;

    public ColorfulProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x2e, 0xb8, 0x72));
        // Six density-independent pixels in pixels: at density 2.0 the minimum height is 12 px.
        setMinimumHeight((int) (6 * context.getResources().getDisplayMetrics().density));
    }

    /** Clamps to 0..MAX and redraws. */
    public void setProgress(long progress) {
        this.progress = Math.max(0L, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The float cast keeps the division fractional: width 400 and progress 250 fill 100 px.
        canvas.drawRect(0f, 0f, getWidth() * (float) progress / MAX, getHeight(), paint);
    }
}

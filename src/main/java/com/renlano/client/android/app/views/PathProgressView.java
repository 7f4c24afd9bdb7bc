/*
 * Draws a stroke along part of a rounded rectangle fitted to the view, the drawn share given by
 * progress. onSizeChanged builds the outline and loads it into the PathMeasure, onDraw cuts out
 * the leading segment, and updateProgress, fed by an animator, sets progress and asks for a
 * redraw.
 */
package com.renlano.client.android.app.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress drawn as a stroke along the view's rounded outline; an animator moves it through
 * updateProgress with values from 0 to 1.
 */
public class PathProgressView extends View {
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outline = new Path();
    private final Path drawn = new Path();
    private final PathMeasure measure = new PathMeasure();

    public PathProgressView(Context context) {
        this(context, null);
    }

    public PathProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // 4 dp in pixels, e.g. 8 px at density 2.
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFC107);
    }

    /** Takes the animator's current value (a Float from 0 to 1) as the progress. */
    public final void updateProgress(ValueAnimator animator) {
        // Clamped to 0..1 so an overshooting animator never asks for more than the whole outline.
        progress = Math.max(0f, Math.min(1f, ((Number) animator.getAnimatedValue()).floatValue()));
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by half the stroke so the line stays inside the bounds; corner radius is a quarter
        // of the height.
        float inset = paint.getStrokeWidth() / 2f;
        outline.reset();
        outline.addRoundRect(new RectF(inset, inset, w - inset, h - inset), h / 4f, h / 4f, Path.Direction.CW);
        measure.setPath(outline, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawn.reset();
        // E.g. progress 0.25 on a 400 px outline draws its first 100 px.
        measure.getSegment(0f, measure.getLength() * progress, drawn, true);
        canvas.drawPath(drawn, paint);
    }
}

/*
 * Every progress change, from code or touch, goes through setProgressFrom, which is the one place
 * the stored listener hears of it, and only when the clamped value moved. onDraw lays the track
 * along the padded height and places the thumb by progress. onTouchEvent maps each touch's y back
 * to progress through trackTouch.
 */
package com.renlano.client.android.views.verticalslidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Seek bar standing upright: 0 at the bottom, max at the top. The track is the seek bar's own
 * drawable turned a quarter; the thumb's bounds are kept in the view's own (vertical) coordinates,
 * so callers can place indicators next to it. Progress changes reach the listener with fromUser
 * telling a drag from a change made in code.
 */
public class VerticalSeekBar extends SeekBar {

    /**
     * Kept here rather than passed to SeekBar, so only this class's own calls reach the listener.
     */
    public OnSeekBarChangeListener listener;
    public final Rect trackBounds = new Rect();

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The selected stop: the progress. */
    public final int selectedIndex() {
        return getProgress();
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        // The listener is told here, not by SeekBar, which knows only horizontal drags.
        listener = l;
    }

    @Override
    public synchronized void setProgress(int progress) {
        setProgressFrom(progress, false);
    }

    public final void setProgressFrom(int progress, boolean fromUser) {
        int old = getProgress();
        // SeekBar clamps to 0..max, so the check below compares clamped values: with max 10 and
        // progress 10, a drag past the top sets 10 again and reports nothing.
        super.setProgress(progress);
        if (getProgress() != old && listener != null) {
            listener.onProgressChanged(this, getProgress(), fromUser);
        }
        invalidate();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int w = getWidth();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int length = Math.max(0, bottom - top);
        Drawable track = getProgressDrawable();
        if (track != null) {
            // Drawn horizontally on a canvas turned a quarter to the left.
            canvas.save();
            // After this translate and rotate, canvas x runs up from the padded bottom, so the
            // track's drawn length is its height on screen.
            canvas.translate(0, bottom);
            canvas.rotate(-90);
            // The thickness is the intrinsic height, at least a quarter of the width and at most
            // the width: w 40 with intrinsic 8 gives 10, centred from 15 to 25 across.
            int thickness = Math.min(w, Math.max(track.getIntrinsicHeight(), w / 4));
            trackBounds.set(0, (w - thickness) / 2, length, (w + thickness) / 2);
            track.setBounds(trackBounds);
            track.draw(canvas);
            canvas.restore();
        }
        Drawable thumb = getThumb();
        if (thumb != null) {
            int max = Math.max(getMax(), 1);
            int tw = thumb.getIntrinsicWidth() > 0 ? thumb.getIntrinsicWidth() : w;
            int th = thumb.getIntrinsicHeight() > 0 ? thumb.getIntrinsicHeight() : w;
            // Height 200 with padding 10 and 10 gives bottom 190 and length 180, so progress 5 of
            // 10 puts the thumb centre at 100.
            int cy = bottom - Math.round(length * (getProgress() / (float) max));
            int left = (w - tw) / 2;
            // The bounds subtract the top padding and add the thumb offset, and the translate
            // below undoes both, so the thumb is drawn centred on cy; th - th / 2 keeps odd
            // heights whole.
            thumb.setBounds(left, cy - th / 2 - top + getThumbOffset(), left + tw, cy + th - th / 2 - top + getThumbOffset());
            canvas.save();
            canvas.translate(0, top - getThumbOffset());
            thumb.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag; this is released
                // again on up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                trackTouch(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The last position is applied before onStopTrackingTouch, so the listener stops
                // on the final value.
                trackTouch(event.getY());
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return false;
        }
    }

    public final void trackTouch(float y) {
        int top = getPaddingTop();
        int length = Math.max(1, getHeight() - top - getPaddingBottom());
        // y at the padded top gives 1 and y at the bottom gives 0: with top 10 and length 180, y
        // 55 gives 0.75, which is 75 of max 100.
        float share = 1f - (y - top) / length;
        share = Math.max(0f, Math.min(1f, share));
        setProgressFrom(Math.round(share * getMax()), true);
    }
}

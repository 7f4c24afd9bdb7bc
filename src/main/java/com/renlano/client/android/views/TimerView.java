package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.MessageHandler;
import unnamed.TimerListener;

/**
 * Countdown: draws the share of time left as a pie and writes the time left ("1:05:09", "4:07")
 * into an optional label. When the time is over the listener hears it once.
 */
public class TimerView extends View {

    /** MessageHandler type that ends in refresh() (any type the handler has no case for). */
    public static final int HANDLER_TYPE = 10;
    public static final int MSG_TICK = 1;

    public final MessageHandler handler = new MessageHandler(this, HANDLER_TYPE);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public TextView timerLabel;
    public TimerListener onTimeIsOverListener;
    public long totalTime;
    public long endTime;
    public boolean running;

    public TimerView(Context context) {
        super(context);
        paint.setColor(0xFFE0B040);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE0B040);
    }

    public void setTimerLabel(TextView label) {
        this.timerLabel = label;
        updateLabel(getTimeLeft());
    }

    public void setOnTimeIsOverListener(TimerListener listener) {
        this.onTimeIsOverListener = listener;
    }

    /** Shows timeLeft ms; with run the countdown goes on by itself. */
    public synchronized void start(long timeLeft, boolean run) {
        handler.removeMessages(MSG_TICK);
        totalTime = Math.max(timeLeft, 0L);
        endTime = SystemClock.elapsedRealtime() + totalTime;
        running = run;
        refresh();
    }

    public synchronized void stop() {
        running = false;
        handler.removeMessages(MSG_TICK);
    }

    public final long getTimeLeft() {
        return Math.max(0L, endTime - SystemClock.elapsedRealtime());
    }

    /** One tick: label and pie follow the time left; the next tick comes at the next second. */
    public void refresh() {
        long left = getTimeLeft();
        updateLabel(left);
        invalidate();
        if (!running) {
            return;
        }
        if (left > 0) {
            long delay = left % 1000L;
            handler.sendEmptyMessageDelayed(MSG_TICK, delay == 0 ? 1000L : delay);
        } else {
            running = false;
            TimerListener listener = onTimeIsOverListener;
            if (listener != null) {
                listener.onTimeIsOver();
            }
        }
    }

    public final void updateLabel(long left) {
        if (timerLabel != null) {
            timerLabel.setText(formatTime(left));
        }
    }

    /** Whole seconds rounded up: 4.2 s shows "0:05". */
    public static String formatTime(long millis) {
        long seconds = (millis + 999L) / 1000L;
        long h = seconds / 3600;
        long m = (seconds / 60) % 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format("%d:%02d:%02d", h, m, s);
        }
        return String.format("%d:%02d", m, s);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(MSG_TICK);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            refresh();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (totalTime <= 0) {
            return;
        }
        float share = getTimeLeft() / (float) totalTime;
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawArc(bounds, -90f, 360f * share, true, paint);
    }
}

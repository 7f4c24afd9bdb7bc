package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * One place timer of a table (ObjectHolder type 24 keeps them by id). It starts elapsedMillis
 * into a countdown of totalMillis and ticks every tickMillis on the main thread; when the time
 * runs out it finishes and tells the owner's listeners.
 */
public final class CountdownTimer {

    public final ObjectHolder owner;
    public final int timerId;
    /** Kind reported to TimerListener.onTimerStarted: the timer id names the timer type. */
    public final int timerType;
    public final long totalMillis;
    public final long tickMillis;
    public long remainingMillis;
    /** elapsedRealtime at which the countdown reaches zero. */
    public long endTime;
    public boolean finished;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tick();
            }
        }
    };

    public CountdownTimer(ObjectHolder owner, int timerId, int elapsedMillis, int totalMillis, long tickMillis) {
        this.owner = owner;
        this.timerId = timerId;
        this.timerType = timerId;
        this.totalMillis = totalMillis;
        this.tickMillis = tickMillis;
        this.remainingMillis = Math.max(0L, (long) totalMillis - elapsedMillis);
    }

    private synchronized void tick() {
        if (finished) {
            return;
        }
        remainingMillis = endTime - SystemClock.elapsedRealtime();
        if (remainingMillis <= 0L) {
            remainingMillis = 0L;
            finish();
            // Only a countdown that ran out tells the listeners; a stopped one does not.
            for (Object listener : new ArrayList<Object>((ArrayList<?>) owner.secondary)) {
                if (listener != null) {
                    ((TimerListener) listener).onTimeIsOver();
                }
            }
            return;
        }
        handler.sendMessageDelayed(handler.obtainMessage(1), Math.min(tickMillis, remainingMillis));
    }

    /** Stops ticking; the owner drops the timer. */
    public synchronized void finish() {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeMessages(1);
        IntKeyMap timers = (IntKeyMap) owner.primary;
        if (timers.get(timerId, null) == this) {
            timers.remove(timerId);
        }
    }
}

package unnamed;

/**
 * Hears of countdown timers: started, and (TimerView) the time is over. By default nothing is
 * done; dialogs close themselves (ImmersiveDialogFragment.onTimeIsOver).
 */
public interface TimerListener {

    /** timerId names the timer, totalMillis is its full length, timerType its kind. */
    default void onTimerStarted(int timerId, long totalMillis, int timerType) {
    }

    /** A TimerView's countdown ran out. */
    default void onTimeIsOver() {
    }
}

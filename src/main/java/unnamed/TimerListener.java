package unnamed;

/**
 * Hears of countdown timers being started. By default nothing is done.
 */
public interface TimerListener {

    /** timerId names the timer, totalMillis is its full length, timerType its kind. */
    default void onTimerStarted(int timerId, long totalMillis, int timerType) {
    }
}

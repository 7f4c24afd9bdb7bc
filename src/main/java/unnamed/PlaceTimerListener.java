package unnamed;

/**
 * Follows the move timers of the table's places. Times are in milliseconds.
 */
public interface PlaceTimerListener {

    void onTimerStarted(int timerId, long timeLeft, long totalTime);

    void onTimerTick(int timerId, long timeLeft, long totalTime);

    void onTimerStopped(int timerId);
}

package unnamed;

/**
 * Told of a seat timer's progress (PositionTracker): the time left of timer index and when it
 * ends, or that the timer is gone.
 */
public interface PositionListener {
    void onPositionChanged(int index, long position, long endTime);

    void onRemoved(int index);
}

package unnamed;

/**
 * Told a change of a long value by its delta (DelegateWrapper over a TablePlaceView adds it to the
 * shown cash).
 */
public interface LongValueListener {
    void scrollBy(long dx);
}

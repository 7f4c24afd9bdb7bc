/*
 * Holds semaphore tuning values read from kotlinx.coroutines system properties, plus four named
 * marker objects for slot states.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES = LoaderHelper.getIntSystemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final SemaphoreState PERMIT = new SemaphoreState("PERMIT", 5);
    public static final SemaphoreState TAKEN = new SemaphoreState("TAKEN", 5);
    public static final SemaphoreState BROKEN = new SemaphoreState("BROKEN", 5);
    public static final SemaphoreState CANCELLED = new SemaphoreState("CANCELLED", 5);
    public static final int SEGMENT_SIZE = LoaderHelper.getIntSystemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}

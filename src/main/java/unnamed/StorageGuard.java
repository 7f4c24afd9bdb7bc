package unnamed;

/** Runs the event transport's critical sections one at a time. */
public interface StorageGuard {
    void runCriticalSection(Runnable section);
}

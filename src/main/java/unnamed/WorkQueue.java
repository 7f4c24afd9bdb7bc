package unnamed;

/** Schedules the event transport's upload work for a backend. */
public interface WorkQueue {
    void schedule(Object backend, int attempt);
}

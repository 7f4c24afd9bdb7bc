package unnamed;

/** Keeps the event transport's events until they are uploaded. */
public interface EventStorage {
    void persist(Object backend, EventBuilder event);
}

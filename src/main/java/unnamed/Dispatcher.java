package unnamed;

/** Sends on what it has queued when flushed (TaskRunnable3 kind 26). */
public interface Dispatcher {
    void flush();
}

package unnamed;

/** Told that a task finished; the result may be null (TaskRunnable3 kind 23). */
public interface TaskCallbackA {
    void onResult(Object result);
}

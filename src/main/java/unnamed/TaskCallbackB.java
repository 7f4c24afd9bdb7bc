package unnamed;

/** Told that a task finished; the result may be null (TaskRunnable3 kind 24). */
public interface TaskCallbackB {
    void onResult(Object result);
}

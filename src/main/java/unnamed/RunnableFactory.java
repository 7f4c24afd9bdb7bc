package unnamed;

/** Makes the work to run for one value. */
public interface RunnableFactory {
    Runnable createRunnable(Object value);
}

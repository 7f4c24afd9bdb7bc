package unnamed;

/** Holds the dispatcher a deferred flush works on (TaskRunnable3 kind 26). */
public final class DispatcherHolder {
    public final Object holder;

    public DispatcherHolder(Dispatcher holder) {
        this.holder = holder;
    }
}

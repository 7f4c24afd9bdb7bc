package unnamed;

/**
 * A size measured for a host view, applied on the UI thread (UiUpdateRunnable kind 4, x and y the
 * width and height); both sides at Integer.MAX_VALUE mean no bound.
 */
public final class SizeRequest {
    /** The view that asked for the size. */
    public abstract static class Host {
        public boolean attached;

        public abstract void onSizeChanged();
    }

    public final Host host;
    public int width;
    public int height;
    public boolean unbounded;

    public SizeRequest(Host host) {
        this.host = host;
    }
}

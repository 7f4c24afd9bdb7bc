package unnamed;

/** A screen part whose loader shows progress while data comes (TaskRunnable3 kind 12 stops it). */
public final class Controller {
    /** Shows or hides the progress of a load. */
    public interface Loader {
        void setLoading(boolean loading);
    }

    public final Loader loader;

    public Controller(Loader loader) {
        this.loader = loader;
    }
}

package unnamed;

/** Owner of a loader, told when the loader is let go (TaskRunnable3 kind 9). */
public interface LoaderOwner {
    void onLoaderReleased();
}

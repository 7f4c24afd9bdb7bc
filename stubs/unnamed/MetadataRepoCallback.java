// Stand-in for emoji2's MetadataRepoLoaderCallback (renamed in the bundled fragments); only the
// bundled library fragments (TaskRunnable6's EmojiCompat loader) name it: the members they call.
package unnamed;

public abstract class MetadataRepoCallback {
    /** The emoji metadata could not be loaded. */
    public abstract void onFailed(Throwable throwable);
}

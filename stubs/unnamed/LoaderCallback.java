// Stand-in for unnamed.LoaderCallback, a media3 SequenceableLoader.Callback that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public interface LoaderCallback {
    void register(ContinuousLoader loader);
}

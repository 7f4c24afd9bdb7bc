// Stand-in for unnamed.AdLoadListener, a library internal that only the bundled library fragments
// name (not served): only the members they call. Told when an ad finished loading.
package unnamed;

public interface AdLoadListener {
    void onAdLoaded();
}

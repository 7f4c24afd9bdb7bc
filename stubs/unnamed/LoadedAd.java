// Stand-in for unnamed.LoadedAd, an ad SDK loaded ad (ads answer no fill) that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class LoadedAd {
}

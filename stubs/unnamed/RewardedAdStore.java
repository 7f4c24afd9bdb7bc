// Stand-in for unnamed.RewardedAdStore, a library internal that only the bundled library fragments
// name (not served): only the members they call. Rewarded ads loaded and waiting to be shown, by
// request id.
package unnamed;

public class RewardedAdStore {
    public final java.util.Map<Integer, Object> loadedAds = new java.util.HashMap<>();
}

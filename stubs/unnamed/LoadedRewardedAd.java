// Stand-in for unnamed.LoadedRewardedAd, a library internal that only the bundled library
// fragments name (not served): only the members they call. A rewarded ad ready to show (never: ads
// answer no fill).
package unnamed;

public class LoadedRewardedAd {

}

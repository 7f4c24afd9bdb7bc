// Stand-in for com.unity3d.services.ads.gmascar.managers.BiddingBaseManager from the Unity Ads SDK
// (not served); only the members the bundled code calls. No bidding runs: nothing to do.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager manager) {
    }
}

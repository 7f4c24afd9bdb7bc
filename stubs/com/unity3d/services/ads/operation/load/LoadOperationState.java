// Stand-in for com.unity3d.services.ads.operation.load.LoadOperationState, from the Unity Ads
// SDK (not served): only the members the bundled code calls; they do nothing and answer empty.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public static void b(com.unity3d.services.ads.operation.load.LoadOperationState a0, com.unity3d.ads.UnityAds.UnityAdsLoadError a1, java.lang.String a2) {
    }
}

// Stand-in for com.unity3d.services.ads.UnityAdsImplementation (Unity Ads, not served): only the
// member the bundled library fragments (TaskDispatcher3) call; no ads, so no token is handed on.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public class UnityAdsImplementation {
    public static void b(IUnityAdsTokenListener listener) {
    }
}

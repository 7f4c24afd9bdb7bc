// Stand-in for com.unity3d.ads.IUnityAdsTokenListener (Unity Ads, not served): named by the bundled
// library fragments (TaskDispatcher3) only.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
}

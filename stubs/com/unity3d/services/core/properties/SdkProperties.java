// Stand-in for com.unity3d.services.core.properties.SdkProperties, from the Unity Ads SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package com.unity3d.services.core.properties;

public class SdkProperties {
    public static void a(com.unity3d.ads.IUnityAdsInitializationListener a0, com.unity3d.ads.UnityAds.UnityAdsInitializationError a1, java.lang.String a2) {
    }
}

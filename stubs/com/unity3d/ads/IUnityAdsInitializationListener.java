// Stand-in for com.unity3d.ads.IUnityAdsInitializationListener, from the Unity Ads SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package com.unity3d.ads;

public class IUnityAdsInitializationListener {
}

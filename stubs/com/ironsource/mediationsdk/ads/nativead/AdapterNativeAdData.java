// Stand-in for com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData, from the ironSource ad
// SDK (not served): only the members the bundled code calls; they do nothing.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}

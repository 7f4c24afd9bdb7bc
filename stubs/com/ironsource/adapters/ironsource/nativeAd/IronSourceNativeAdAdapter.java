// Stand-in for com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter, from the
// ironSource ad SDK (not served): only the members the bundled code calls; they do nothing.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;

public class IronSourceNativeAdAdapter {
    /** Loads a native ad; the stand-in has none (no fill), so nothing is loaded. */
    public static void a(IronSourceNativeAdAdapter adapter, org.json.JSONObject config, NativeAdSmashListener listener, String serverData) {
    }
}

// Stand-in for com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener, from the
// ironSource ad SDK (not served): only the members the bundled code calls; they do nothing.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {
}

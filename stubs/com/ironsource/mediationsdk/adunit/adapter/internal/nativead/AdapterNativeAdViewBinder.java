// Stand-in for
// com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder, from the
// ironSource ad SDK (not served): only the members the bundled code calls; they do nothing.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {
}

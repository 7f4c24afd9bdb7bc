// Stand-in for com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo, from the ironSource ad
// SDK (not served): only the members the bundled code calls; they do nothing.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}

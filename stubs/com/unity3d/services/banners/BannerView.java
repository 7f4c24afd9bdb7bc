// Stand-in for com.unity3d.services.banners.BannerView from the Unity Ads SDK (not served); only
// the members the bundled code calls. No banner loads (no fill), so there is nothing to show.
package com.unity3d.services.banners;

public class BannerView {
    public static void a(BannerView view) {
    }
}

// Stand-in for com.my.target.nativeads.NativeBannerAdLoader (the myTarget ad SDK, not served; no
// fill): only the members the bundled code calls.
package com.my.target.nativeads;

public class NativeBannerAdLoader {
    public static void a(NativeBannerAdLoader loader, com.my.target.l request, com.my.target.n7 section, com.my.target.m info) {
    }
}

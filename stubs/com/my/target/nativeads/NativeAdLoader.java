// Stand-in for com.my.target.nativeads.NativeAdLoader (the myTarget ad SDK, not served; no fill):
// only the members the bundled code calls.
package com.my.target.nativeads;

public class NativeAdLoader {
    public void a(com.my.target.l request, com.my.target.n7 section, com.my.target.m info) {
    }
}

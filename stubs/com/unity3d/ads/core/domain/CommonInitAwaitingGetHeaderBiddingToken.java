// Stand-in for com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken from the Unity
// Ads SDK (not served); only the members the bundled code calls. No token is ever fetched.
package com.unity3d.ads.core.domain;

public class CommonInitAwaitingGetHeaderBiddingToken {
    public static void a(CommonInitAwaitingGetHeaderBiddingToken owner, String token) {
    }

    public static void b(CommonInitAwaitingGetHeaderBiddingToken owner) {
    }
}

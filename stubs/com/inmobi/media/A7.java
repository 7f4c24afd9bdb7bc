// Stand-in for com.inmobi.media.A7, from the InMobi ad SDK (not served): only the members the
// bundled code calls; they do nothing.
package com.inmobi.media;

public class A7 {
    public static void a(String first, A7 owner, org.json.JSONObject json, String second) {
    }
}

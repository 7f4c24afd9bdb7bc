// Stand-in for com.vungle.ads.internal.protos.Sdk, from the Vungle (Liftoff) ad SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package com.vungle.ads.internal.protos;

public class Sdk {
    public static class SDKError {
        public static class Reason {
        }
    }
}

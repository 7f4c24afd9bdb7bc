// Stand-in for com.vungle.ads.internal.model.AdPayload, from the Vungle (Liftoff) ad SDK (not
// served): only the members the bundled code calls; they do nothing.
package com.vungle.ads.internal.model;

public class AdPayload {
}

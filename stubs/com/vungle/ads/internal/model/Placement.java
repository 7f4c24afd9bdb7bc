// Stand-in for com.vungle.ads.internal.model.Placement, from the Vungle (Liftoff) ad SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package com.vungle.ads.internal.model;

public class Placement {
}

// Stand-in for io.bidmachine.rendering.internal.adform.html.a, an obfuscated internal of the
// BidMachine ad SDK (not served): only the members the bundled code calls; they do nothing.
package io.bidmachine.rendering.internal.adform.html;

import io.bidmachine.iab.mraid.MraidPlacementType;

public class a {
    public static void o(a form, MraidPlacementType placementType, String first, String second) {
    }
}

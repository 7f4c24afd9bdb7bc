// Stand-in for com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1 from the Vungle
// (Liftoff) ad SDK (not served); only the member the bundled code calls. Kotlin's name for the
// ad metadata callback; no ad is requested here (no fill), so no answer comes.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader$fetchAdMetadata$1 {
    /** The server's answer for a placement; nothing to load. */
    public static void b(DefaultAdLoader loader, Placement placement, Response response) {
    }
}

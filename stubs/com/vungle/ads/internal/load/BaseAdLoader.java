// Stand-in for com.vungle.ads.internal.load.BaseAdLoader from the Vungle (Liftoff) ad SDK (not
// served); only the members the bundled code calls. No ad loads (no fill), so there is nothing to
// download or report.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(BaseAdLoader loader) {
    }
}

// Stand-in for com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1, from the Vungle ad
// SDK (not served); only the bundled library fragments call it: only the members they call.
package unnamed;

import com.vungle.ads.internal.load.DefaultAdLoader;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader loader, Throwable error) {
    }
}

/*
 * Adapts one of four static s31 checks to the a71.a list-test interface, calling the one picked by
 * the type code with the stored target and the given list.
 */
package unnamed;

import java.util.List;

public final class ListPredicate implements com.yandex.mobile.ads.impl.a71.a {
    public final int type;

    public final com.yandex.mobile.ads.impl.s31 target;

    public ListPredicate(com.yandex.mobile.ads.impl.s31 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean a(List list) {
        // Codes 0, 1 and 2 call g, e and f; any other code, negatives included, calls h.
        switch(this.type) {
        case 0:
            return com.yandex.mobile.ads.impl.s31.g(this.target, list);
        case 1:
            return com.yandex.mobile.ads.impl.s31.e(this.target, list);
        case 2:
            return com.yandex.mobile.ads.impl.s31.f(this.target, list);
        default:
            return com.yandex.mobile.ads.impl.s31.h(this.target, list);
        }
    }
}

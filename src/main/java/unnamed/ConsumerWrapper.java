/*
 * Callback that forwards each invoke to one of three static jy methods, chosen by kind. It passes
 * along the stored consumer, number and flag, plus the argument cast to yc.
 */
package unnamed;

public final class ConsumerWrapper implements com.yandex.mobile.ads.impl.cr0.a  {

    public final com.yandex.mobile.ads.impl.yc.a consumer;
    public final boolean enabled;
    public final int number;
    public final int kind;

    /**
     * Fixes kind at 2, so invoke always takes the default branch.
     */
    public ConsumerWrapper(int i, com.yandex.mobile.ads.impl.yc.a consumer, boolean z) {
        kind = 2;
        this.consumer = consumer;
        number = i;
        enabled = z;
    }

    /**
     * The argument order differs from the other constructor: the flag comes before number, and
     * kind is last.
     */
    public ConsumerWrapper(com.yandex.mobile.ads.impl.yc.a consumer, boolean z, int i, int i2) {
        kind = i2;
        this.consumer = consumer;
        enabled = z;
        number = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind){
            case 0:
                com.yandex.mobile.ads.impl.jy.i0(consumer, number, enabled, (com.yandex.mobile.ads.impl.yc) obj);
                return;
            case 1:
                com.yandex.mobile.ads.impl.jy.X(consumer, number, enabled, (com.yandex.mobile.ads.impl.yc) obj);
                return;
            // Reached for any kind other than 0 or 1, including the 2 set by the three-argument
            // constructor.
            default:
                com.yandex.mobile.ads.impl.jy.k(consumer, number, enabled, (com.yandex.mobile.ads.impl.yc) obj);
        }
    }
}

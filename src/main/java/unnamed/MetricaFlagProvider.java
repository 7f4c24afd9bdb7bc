/*
 * Implements J8 by returning the result of Hd.b().
 */
package unnamed;

import io.appmetrica.analytics.impl.Hd;
import io.appmetrica.analytics.impl.J8;

public final class MetricaFlagProvider implements J8 {
    @Override
    public boolean b() {
        return Hd.b();
    }
}

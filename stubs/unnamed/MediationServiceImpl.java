// Stand-in for com.applovin.impl.mediation.MediationServiceImpl, whose obfuscated members below the
// served applovin-sdk 13.1.0 lacks; only the bundled library fragments (TaskDispatcher) call it.
// They do nothing.
package unnamed;

import com.applovin.mediation.MaxAdListener;

public class MediationServiceImpl {
    public static void b(MediationServiceImpl service, com.applovin.impl.w2 ad, Long time, MaxAdListener listener) {
    }
}

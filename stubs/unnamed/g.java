// Stand-in for com.applovin.impl.mediation.g, whose obfuscated members below the served
// applovin-sdk 13.1.0 lacks; only the bundled library fragments (TaskDispatcher) call it. They do
// nothing.
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public class g {
    public static void o(g adapter, MaxAdapterResponseParameters parameters, MaxAdFormat format, Activity activity) {
    }

    public static void b(g adapter, MaxAdapter.OnCompletionListener listener, MaxAdapterInitializationParameters parameters, Activity activity) {
    }
}

// Stand-in for com.applovin.impl.sdk.AppLovinAdServiceImpl's obfuscated static bridges g and b,
// which the served AppLovin SDK lacks; only the bundled library fragments (TaskRunnable6) call them.
// No ad is loaded here, so there is nothing to hand on.
package unnamed;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdServiceImpl {

    /** Hands a loaded ad to its listener. */
    public static void g(AppLovinAdServiceImpl service, AppLovinAd ad, AppLovinAdLoadListener listener) {
        listener.adReceived(ad);
    }

    /** Tells the listener the load failed, with the error's code. */
    public static void b(AppLovinAdServiceImpl service, AppLovinError error, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(error.getCode());
    }
}

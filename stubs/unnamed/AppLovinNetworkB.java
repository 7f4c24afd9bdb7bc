// Stand-in for com.applovin.impl.sdk.network.b, whose obfuscated static bridge d the served
// applovin-sdk 13.1.0 lacks; only the bundled library fragments (TaskDispatcher3) call it.
package unnamed;

public class AppLovinNetworkB {
    public static void d(AppLovinNetworkB owner) {
    }
}

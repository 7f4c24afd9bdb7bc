// Stand-in for com.applovin.impl.sdk.b, whose obfuscated static bridge a the served applovin-sdk
// 13.1.0 lacks (its a takes other arguments); only the bundled library fragments (TaskDispatcher3)
// call it. (unnamed.b is taken by another stand-in.) No ads, nothing to do.
package unnamed;

public class AppLovinSdkB {
    public static void a(AppLovinSdkB owner) {
    }
}

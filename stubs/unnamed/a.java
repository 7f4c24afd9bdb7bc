// Stand-in for com.applovin.impl.adview.a, whose obfuscated member below the served applovin-sdk
// lacks; only the bundled library fragments (DispatchRunnable) call it. It does nothing.
package unnamed;

public class a {
    public static void m(a controller, String first, String second) {
    }
}

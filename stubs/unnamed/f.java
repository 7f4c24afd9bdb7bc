// Stand-in for com.applovin.impl.f, whose obfuscated members below the served applovin-sdk 13.1.0
// lacks; only the bundled library fragments (TaskDispatcher) call it. They do nothing.
package unnamed;

public class f {

    public static class b {
    }

    public static void a(f owner, b listener, String first, String second) {
    }
}

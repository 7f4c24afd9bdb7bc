// Stand-in for com.applovin.impl.sdk.c, whose obfuscated members below the served applovin-sdk
// 13.1.0 lacks; only the bundled library fragments (TaskDispatcher) call it. They do nothing.
package unnamed;

import java.io.File;

public class c {

    /** The served class's nested c (a nested class cannot share its outer class's name in Java). */
    public static class c_2 {
    }

    public static class a {
    }

    public static void b(c owner, File file, c_2 first, a second) {
    }
}

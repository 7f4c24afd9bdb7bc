// Stand-in for com.applovin.impl.c5, whose obfuscated static bridge e (taking the c5 itself) the
// served applovin-sdk 13.1.0 lacks; only the bundled library fragments (TaskDispatcher3) call it.
package unnamed;

public class c5 {
    public static void e(c5 owner) {
    }
}

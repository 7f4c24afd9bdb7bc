// Stand-in for com.facebook.internal.FacebookWebFallbackDialog's obfuscated static bridge d, which
// the served SDK lacks; only the bundled library fragments (TaskDispatcher3) call it.
package unnamed;

public class FacebookWebFallbackDialog {
    public static void d(FacebookWebFallbackDialog dialog) {
    }
}

// Stand-in for com.facebook.internal.FetchedAppGateKeepersManager's obfuscated static bridge a,
// which the served SDK lacks; only the bundled library fragments (TaskDispatcher3) call it.
package unnamed;

public class FetchedAppGateKeepersManager {
    public interface Callback {
    }

    public static void a(Callback callback) {
    }
}

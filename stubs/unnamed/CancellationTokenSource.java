// Stand-in for com.facebook.bolts.CancellationTokenSource's obfuscated static bridge a, which the
// served bolts lacks; only the bundled library fragments (TaskDispatcher3) call it.
package unnamed;

public class CancellationTokenSource {
    public static void a(CancellationTokenSource source) {
    }
}

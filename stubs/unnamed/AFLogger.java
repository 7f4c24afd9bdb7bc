// Stand-in for com.appsflyer.AFLogger's obfuscated static bridge c, which the served 6.13.0 lacks;
// only the bundled library fragments (TaskDispatcher3) call it. Nothing is logged.
package unnamed;

public class AFLogger {
    public static void c(Object block) {
    }
}

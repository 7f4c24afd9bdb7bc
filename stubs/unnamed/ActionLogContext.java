// Stand-in for unnamed.ActionLogContext (DivKit's action log context), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class ActionLogContext {
    public final String dataTagId;
    public final String logId;
    public final String actionLogId;

    public ActionLogContext(String dataTagId, String logId, String actionLogId) {
        this.dataTagId = dataTagId;
        this.logId = logId;
        this.actionLogId = actionLogId;
    }
}

// Stand-in for com.facebook.login.widget.ToolTipPopup's obfuscated static bridge b, which the
// served Facebook SDK lacks; only the bundled library fragments (TaskDispatcher3) call it. No
// tooltip is shown here, so there is nothing to dismiss.
package unnamed;

public class ToolTipPopup {
    public static void b(ToolTipPopup popup) {
    }
}

// Stand-in for unnamed.v40, a gift view (price, and two views shown in turn) that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public class v40 {
    public android.widget.TextView q;
    public com.renlano.client.android.services.action.IGiftInfo r;
    public android.view.View s;
    public android.view.View t;
}

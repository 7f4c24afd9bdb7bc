// Stand-in for androidx.work's ConstraintProxyUpdateReceiver, whose log tag is package-private;
// only the bundled work library fragment (SwitchRunnable2) names it.
package unnamed;

public class ConstraintProxyUpdateReceiver {
    public static final String TAG = "ConstraintProxyUpdateReceiver";
}

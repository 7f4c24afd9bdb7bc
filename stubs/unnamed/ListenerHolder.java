// Stand-in for unnamed.ListenerHolder, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class ListenerHolder {
    public Object listener;
    /** Thread the forwarded media events run on. */
    public android.os.Handler handler;
}

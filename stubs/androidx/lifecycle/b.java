// Stand-in for androidx.lifecycle.b, the bundled lifecycle library's LiveData (the served library
// has no such class): only the members the bundled library fragments (TaskRunnable3) use.
package androidx.lifecycle;

public class b {
    /** Marks that no value is pending. */
    public static final Object k = new Object();
    /** Guards the pending value. */
    public final Object a = new Object();
    /** The value posted from another thread, or k. */
    public volatile Object f = k;
    /** The current value. */
    public volatile Object e;

    /** Sets the current value (setValue); nothing observes it here. */
    public void i(Object value) {
        e = value;
    }
}

// Stand-in for androidx.fragment.app.r, the bundled fragment library's FragmentManager (the served
// library has no such class): only the members the bundled library fragments (TaskRunnable3,
// FragmentCallback) call. It manages no fragments, so there is nothing to run or tell.
package androidx.fragment.app;

import android.content.res.Configuration;

public class r {
    /** Runs the pending transactions (execPendingActions). */
    public boolean x(boolean allowStateLoss) {
        return false;
    }

    /** Whether the manager's host is attached and its fragments take host callbacks. */
    public boolean I() {
        return false;
    }

    /** Tells the fragments of a configuration change. */
    public void h(boolean recursive, Configuration newConfig) {
    }

    /** Tells the fragments that memory is low. */
    public void l(boolean recursive) {
    }

    /** Tells the fragments of a multi-window mode change. */
    public void m(boolean isInMultiWindowMode, boolean recursive) {
    }

    /** Tells the fragments of a picture-in-picture mode change. */
    public void r(boolean isInPictureInPictureMode, boolean recursive) {
    }
}

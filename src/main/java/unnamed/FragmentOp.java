/*
 * Mutable record of one fragment operation: a command code, the fragment, animation resources and
 * a pair of lifecycle states. The two- and three-argument constructors differ only in the detached
 * flag and both start the states at RESUMED, while the no-argument one leaves every field at its
 * default.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.Fragment;

public final class FragmentOp {

    public int cmd;
    public Lifecycle.State oldState;
    public Lifecycle.State newState;
    public Fragment fragment;
    public boolean detached;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;

    public FragmentOp(Fragment fragment, int cmd) {
        this.cmd = cmd;
        this.fragment = fragment;
        this.detached = false;
        oldState = Lifecycle.State.RESUMED;
        newState = Lifecycle.State.RESUMED;
    }

    public FragmentOp(Fragment fragment, int cmd, int variant)
    {
        this.cmd = cmd;
        this.fragment = fragment;
        this.detached = true;
        oldState = Lifecycle.State.RESUMED;
        newState = Lifecycle.State.RESUMED;
    }

    public FragmentOp() {}
}

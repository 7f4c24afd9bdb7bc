// Stand-in for androidx.work's ConstraintProxy.StorageNotLowProxy receiver, which sits in a package-private
// class out of reach here; only the bundled work library fragment (SwitchRunnable2) names it.
package unnamed;

public class ConstraintProxy$StorageNotLowProxy {
}

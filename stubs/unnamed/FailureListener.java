// Stand-in for unnamed.FailureListener, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class FailureListener {
    public void onFailure(java.lang.Object a0, java.lang.Object a1, java.lang.Exception a2) {
    }
}

// Stand-in for unnamed.ViewTransitionTask, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class ViewTransitionTask {
    public android.animation.Animator animator;

    public android.view.View child;

    public android.view.ViewGroup parent;
}

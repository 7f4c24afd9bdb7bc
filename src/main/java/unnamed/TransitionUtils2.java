package unnamed;

import android.view.ViewGroup;

import androidx.transition.Scene;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Scene changes and animated layout changes through the androidx transitions.
 */
public final class TransitionUtils2 {

    private TransitionUtils2() {
    }

    /** Replaces the scene root's content with the scene, animated by the transition. */
    public static void go(Scene scene, Transition transition) {
        TransitionManager.go(scene, transition);
    }

    public static void runTransition(Scene scene, Transition transition) {
        TransitionManager.go(scene, transition);
    }

    public static void beginTransition(Scene scene, Transition transition) {
        TransitionManager.go(scene, transition);
    }

    /**
     * The changes made to the views under the root in this frame are animated by the transition;
     * null uses the default (fade and move).
     */
    public static void beginDelayedTransition(ViewGroup root, Transition transition) {
        if (root != null) {
            TransitionManager.beginDelayedTransition(root, transition);
        }
    }

    public static void beginTransition(ViewGroup root, Transition transition) {
        beginDelayedTransition(root, transition);
    }

    public static void beginDelayed(ViewGroup root, Transition transition) {
        beginDelayedTransition(root, transition);
    }

    public static void animateChanges(ViewGroup root, Transition transition) {
        beginDelayedTransition(root, transition);
    }
}

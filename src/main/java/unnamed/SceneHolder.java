package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Scene;

/**
 * A transition scene that keeps its layout view. Entering it (TransitionUtils2.go) puts the view
 * into the scene root, tags the view with this scene and then runs onDone.
 */
public final class SceneHolder extends Scene {
    public final View view;
    /** The scene's layout, to look its views up in. */
    public final View container;
    /** Run each time the scene has been entered. */
    public Runnable onDone;

    public SceneHolder(ViewGroup sceneRoot, View view) {
        super(sceneRoot, view);
        this.view = view;
        this.container = view;
        setEnterAction(new TaskRunnable3(this, 13));
    }

    /** A scene of a layout inflated for the root, not yet attached to it. */
    public static SceneHolder forLayout(ViewGroup sceneRoot, int layoutId, Context context) {
        return new SceneHolder(sceneRoot, LayoutInflater.from(context).inflate(layoutId, sceneRoot, false));
    }

    /** Whether the scene's view is the one the scene root shows. */
    public final boolean isShown() {
        return view.getParent() == getSceneRoot();
    }
}

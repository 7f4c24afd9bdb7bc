package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Scene;

/**
 * One page of a paged dialog as a transition scene: its layout (container) goes into the scene
 * root when entered; exitAction is run by the dialog when it leaves the page for good.
 */
public final class SceneEntry extends Scene {
    public final ViewGroup sceneRoot;
    public final View container;
    public Runnable exitAction;

    public SceneEntry(ViewGroup sceneRoot, View container) {
        super(sceneRoot, container);
        this.sceneRoot = sceneRoot;
        this.container = container;
    }

    /** A scene of the layout layoutId, inflated for sceneRoot. */
    public static SceneEntry forLayout(ViewGroup sceneRoot, int layoutId, Context context) {
        return new SceneEntry(sceneRoot, LayoutInflater.from(context).inflate(layoutId, sceneRoot, false));
    }
}

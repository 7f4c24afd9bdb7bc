package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Scene;

/**
 * A scene of the rate-app dialog: its layout (sceneLayout) replaces the root's content when the
 * dialog moves to it, and its listener binds the scene's buttons as it comes in.
 */
public final class SceneWrapper extends Scene {
    public final View sceneLayout;

    public SceneWrapper(ViewGroup sceneRoot, View sceneLayout) {
        super(sceneRoot, sceneLayout);
        this.sceneLayout = sceneLayout;
    }

    public static SceneWrapper create(ViewGroup sceneRoot, int layoutId, Context context) {
        return new SceneWrapper(sceneRoot, LayoutInflater.from(context).inflate(layoutId, sceneRoot, false));
    }

    public final void setListener(SceneListener listener) {
        listener.scene = this;
        setEnterAction(listener);
    }
}

// Stands in for the Android backend's scene host (gdx-backend-android is not served): a scene
// with the texture view that runs it.
package unnamed;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;

public abstract class AndroidHost extends ApplicationHost {
    /** The texture view running this scene, set by its initialize(). */
    public LibGdxTextureViewApplication renderThread;
}

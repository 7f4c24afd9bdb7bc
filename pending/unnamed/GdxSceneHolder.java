package unnamed;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;

/** A seat's animated scene: the LibGDX application drawing it. */
public class GdxSceneHolder {
    public LibGdxTextureViewApplication application;
}

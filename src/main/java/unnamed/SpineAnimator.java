package unnamed;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;

/**
 * A Spine skeleton scene run by a texture view: which skeleton (atlas and json in assets), which
 * animation, its scale and speed, and the world size (NaN: the surface's own size).
 */
public abstract class SpineAnimator extends AndroidHost {
    /** The texture view that runs the scene (set by SpineTextureView.init). */
    public LibGdxTextureViewApplication application;
    public boolean hasSkeleton;
    public String atlasPath;
    public String skeletonJsonPath;
    public String animationName;
    public float skeletonJsonScale = 1f;
    public float animationTimeScale = 1f;
    public float worldWidth = Float.NaN;
    public float worldHeight = Float.NaN;

    /** A world size was configured: both sides are set. */
    public final boolean hasWorldSize() {
        return !Float.isNaN(worldWidth) && !Float.isNaN(worldHeight);
    }
}

package unnamed;

import com.renlano.client.android.SpineTextureView;

/**
 * Starts the Spine scene a layout configured on a SpineTextureView: makes the adapter class named
 * there, gives it the skeleton, animation, scales and world size, and runs it on the view.
 */
public final class SpineStartTask implements Runnable {
    public final SpineTextureView view;
    public final String adapterClass;
    public final String atlasPath;
    public final String skeletonJsonPath;
    public final String animationName;
    public final float skeletonJsonScale;
    public final float animationTimeScale;
    public final float worldWidth;
    public final float worldHeight;

    public SpineStartTask(SpineTextureView view, String adapterClass, String atlasPath, String skeletonJsonPath,
            String animationName, float skeletonJsonScale, float animationTimeScale, float worldWidth, float worldHeight) {
        this.view = view;
        this.adapterClass = adapterClass;
        this.atlasPath = atlasPath;
        this.skeletonJsonPath = skeletonJsonPath;
        this.animationName = animationName;
        this.skeletonJsonScale = skeletonJsonScale;
        this.animationTimeScale = animationTimeScale;
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    @Override
    public void run() {
        SpineAnimator animator;
        try {
            animator = (SpineAnimator) Class.forName(adapterClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Bad spine adapter class: " + adapterClass, e);
        }
        // A skeleton is loaded only when both of its files are named.
        animator.hasSkeleton = atlasPath != null && skeletonJsonPath != null;
        animator.atlasPath = atlasPath;
        animator.skeletonJsonPath = skeletonJsonPath;
        animator.animationName = animationName;
        animator.skeletonJsonScale = skeletonJsonScale;
        animator.animationTimeScale = animationTimeScale;
        animator.worldWidth = worldWidth;
        animator.worldHeight = worldHeight;
        view.init(animator, new SpineConfig());
    }
}

package unnamed;

import com.renlano.client.android.SimpleXmlAdapter;

/**
 * A seat's or a smile picker's Spine scene whose skeleton changes at run time (SpineTask kind 5
 * sets the paths and calls create, null clears it). The skeleton is loaded on the next frame,
 * where the GL context is current, and drawn by a SimpleXmlAdapter.
 */
public class SpineController extends SpineAnimator {
    public SimpleXmlAdapter scene;
    /** create() asked for a skeleton the next frame loads. */
    public boolean loadPending;
    public int width;
    public int height;

    @Override
    public void create() {
        loadPending = hasSkeleton;
    }

    @Override
    public void render() {
        if (loadPending) {
            loadPending = false;
            SimpleXmlAdapter adapter = new SimpleXmlAdapter();
            adapter.application = application;
            adapter.hasSkeleton = true;
            adapter.atlasPath = atlasPath;
            adapter.skeletonJsonPath = skeletonJsonPath;
            adapter.animationName = animationName;
            adapter.skeletonJsonScale = skeletonJsonScale;
            adapter.animationTimeScale = animationTimeScale;
            adapter.worldWidth = worldWidth;
            adapter.worldHeight = worldHeight;
            adapter.create();
            adapter.resize(width, height);
            scene = adapter;
        }
        if (scene != null) {
            scene.render();
        }
    }

    @Override
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;
        if (scene != null) {
            scene.resize(width, height);
        }
    }

    @Override
    public void dispose() {
        loadPending = false;
        if (scene != null) {
            scene.dispose();
            scene = null;
        }
    }
}

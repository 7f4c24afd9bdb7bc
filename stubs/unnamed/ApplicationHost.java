// Stands in for libGDX's ApplicationAdapter (the Android backend is not served): the scene's
// lifecycle calls, each doing nothing unless the scene overrides it.
package unnamed;

import com.badlogic.gdx.ApplicationListener;

public abstract class ApplicationHost implements ApplicationListener {
    @Override
    public void create() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void render() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}

// Stands in for the Spine scene's viewport (libGDX ExtendViewport as the scene uses it): shows the
// world of worldWidth by worldHeight units on the screen, centred.
package unnamed;

import com.badlogic.gdx.graphics.Camera;

public class WorldViewport {
    public float worldWidth;
    public float worldHeight;
    public final Camera camera;

    public WorldViewport(float worldWidth, float worldHeight, Camera camera) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        this.camera = camera;
    }

    public void update(int screenWidth, int screenHeight) {
        camera.viewportWidth = worldWidth;
        camera.viewportHeight = worldHeight;
        camera.position.set(worldWidth / 2f, worldHeight / 2f, 0f);
        camera.update();
    }
}

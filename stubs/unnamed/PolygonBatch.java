// Stands in for the polygon sprite batch the Spine scene draws with: libGDX's own, with the
// projection the scene sets before begin().
package unnamed;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.math.Matrix4;

public class PolygonBatch extends PolygonSpriteBatch {
    public final Matrix4 projectionMatrix = new Matrix4();

    @Override
    public void begin() {
        setProjectionMatrix(projectionMatrix);
        super.begin();
    }
}

// Stands in for the orthographic camera the Spine scene uses: libGDX's own.
package unnamed;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class OrthoCamera extends OrthographicCamera {
}

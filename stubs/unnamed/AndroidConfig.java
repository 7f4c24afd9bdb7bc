// Stands in for libGDX's AndroidApplicationConfiguration (gdx-backend-android is not served): the
// surface's colour, depth and stencil bits and samples.
package unnamed;

public class AndroidConfig {
    public int red = 5;
    public int green = 6;
    public int blue = 5;
    public int alpha = 0;
    public int depth = 16;
    public int stencil = 0;
    public int samples = 0;
}

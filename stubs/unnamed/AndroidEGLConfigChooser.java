// Stands in for libGDX's EGL config chooser (gdx-backend-android is not served): keeps the
// wanted bits; the stand-in texture view has no EGL surface to choose for.
package unnamed;

public class AndroidEGLConfigChooser {
    public final int red, green, blue, alpha, depth, stencil, samples;

    public AndroidEGLConfigChooser(int red, int green, int blue, int alpha, int depth, int stencil, int samples) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.depth = depth;
        this.stencil = stencil;
        this.samples = samples;
    }
}

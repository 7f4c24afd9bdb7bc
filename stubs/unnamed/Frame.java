// Stand-in for unnamed.Frame, a library internal that only the bundled library fragments name
// (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class Frame {
    /** The frame's pixels (a Gdx2DPixmap) when it is uploaded as a texture. */
    public Object pixmap;

    public int getGlType() {
        return 0;
    }

    public java.nio.Buffer getPixelData() {
        return null;
    }

    public void select(int a0) {
    }
}

// Stand-in for unnamed.RectShape (DivKit's rounded-rectangle indicator shape), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface RectShape {
    float getWidth();

    float getHeight();
}

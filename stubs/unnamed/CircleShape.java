// Stand-in for unnamed.CircleShape (DivKit's circle indicator shape), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface CircleShape {
    float getRadius();
}

// Stand-in for the span class (start, end) that the bundled list fling check names `Bounds`
// (a library internal, not served; not the grid layout's unnamed.Bounds): only the bundled
// library fragments use it.
package unnamed;

public class FlingBounds {
    public int start;
    public int end;
}

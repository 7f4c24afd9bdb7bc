// Stand-in for DivKit's scroll helper base (Yandex DivKit, not served), which the bundled code
// names BundleUtils, like the app's own bundle helpers: only the bundled library fragments use it.
package unnamed;

public class DivScroller {
}

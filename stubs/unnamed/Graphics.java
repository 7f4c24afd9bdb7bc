// Stands in for libGDX's Graphics interface as the Android backend (not served) gives it: the
// frame timing the app's scenes read.
package unnamed;

public interface Graphics {
    float getDeltaTime();
}

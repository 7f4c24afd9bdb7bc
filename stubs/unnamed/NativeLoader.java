// Stands in for libGDX's GdxNativesLoader: the Android backend's native libraries are not part
// of this build, so there is nothing to load.
package unnamed;

public final class NativeLoader {
    private NativeLoader() {
    }

    public static void loadNatives() {
    }
}

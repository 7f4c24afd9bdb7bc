// Stands in for libGDX's Application type names (the Android backend is not served).
package unnamed;

public final class GdxApplication {
    public enum ApplicationType {
        Android
    }

    private GdxApplication() {
    }
}

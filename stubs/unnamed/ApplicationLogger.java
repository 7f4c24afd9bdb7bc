// Stands in for libGDX's ApplicationLogger (the Android backend is not served).
package unnamed;

public interface ApplicationLogger {
}

// Stands in for libGDX's LifecycleListener (the Android backend is not served).
package unnamed;

public interface LifecycleListener {
}

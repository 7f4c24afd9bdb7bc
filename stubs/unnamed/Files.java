// Stands in for libGDX's Files interface as the Android backend (not served) gives it.
package unnamed;

public interface Files {
}

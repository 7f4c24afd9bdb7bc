// Stand-in for unnamed.ValueSource (a lazily made value, renamed in the bundled library fragments):
// only the members the bundled code calls.
package unnamed;

public interface ValueSource {
    Object get();

    boolean isReady();
}

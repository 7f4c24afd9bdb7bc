// Stand-in for unnamed.ComponentProvider (a library switch, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public interface ComponentProvider {
    boolean isEnabled();
}

// Stand-in for unnamed.BackPressHandler, a library internal that only the bundled library
// fragments name (not served): only the members they call. Consulted on Back; true when it handled
// the press.
package unnamed;

public interface BackPressHandler {
    boolean handleBack();
}

// Stand-in for unnamed.Receiver, a library internal that only the bundled library fragments name
// (not served): only the members they call. Receives delivered values.
package unnamed;

public interface Receiver {

}

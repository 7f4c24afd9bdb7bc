// Stand-in for a bundled library's object constructor interface (a library internal, not served):
// construct() makes a new empty instance. Only the bundled library fragments use it.
package unnamed;

public interface PageRequester {
    Object construct();
}

// Stand-in for unnamed.ValueSink, a library internal that only the bundled library fragments name
// (not served): only the members they call. Takes values for a receiver.
package unnamed;

public interface ValueSink {

}

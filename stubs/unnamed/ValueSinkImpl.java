// Stand-in for unnamed.ValueSinkImpl, a library internal that only the bundled library fragments
// name (not served): only the members they call. Delivers values to a receiver.
package unnamed;

public class ValueSinkImpl implements ValueSink {
    public void deliver(Receiver receiver, Object value) {
    }
}

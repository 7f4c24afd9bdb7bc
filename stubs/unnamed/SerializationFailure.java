// Stand-in for unnamed.SerializationFailure (kotlinx-serialization's SerializationException), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public class SerializationFailure extends IllegalArgumentException {
    public SerializationFailure(String message) {
        super(message);
    }
}

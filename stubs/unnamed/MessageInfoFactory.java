// Stand-in for unnamed.MessageInfoFactory, the protobuf-lite schema factory interface (the served one is package-private) that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public interface MessageInfoFactory {
    boolean isSupported(Class clazz);

    MessageInfo messageInfoFor(Class clazz);
}

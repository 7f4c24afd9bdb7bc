// Stand-in for unnamed.SerializerContract (kotlinx-serialization's KSerializer), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public interface SerializerContract {
    Descriptor getDescriptor();
}

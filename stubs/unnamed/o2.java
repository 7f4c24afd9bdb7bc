// Stand-in for unnamed.o2, protobuf-lite's AbstractMessageLite that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public abstract class o2 {
}

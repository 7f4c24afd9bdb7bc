// Stand-in for unnamed.r36, protobuf-lite's Schema that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public interface r36 {
    /** Writes message to the writer. */
    void a(Object message, Object writer) throws java.io.IOException;
}

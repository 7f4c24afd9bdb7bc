// Stand-in for unnamed.cf0, protobuf-lite's CodedOutputStream that only the bundled library fragments name (not served): only
// the members they call.
package unnamed;

public abstract class cf0 {
    /** The writer wrapping this stream (set by MultiModeDelegate(cf0)). */
    public Object p;

    /** Writes a tag: field number and wire type. */
    public abstract void e1(int fieldNumber, int wireType) throws java.io.IOException;
}

// Stand-in for unnamed.ParsableBuffer, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class ParsableBuffer {
    public byte[] data;

    public Object readUnsignedInt() {
        return null;
    }

    public void reset(int a0) {
    }

    public void setPosition(int a0) {
    }
}

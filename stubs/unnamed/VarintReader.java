// Stand-in for unnamed.VarintReader, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class VarintReader {
    public int lastLength;

    public Object readUnsignedVarint(unnamed.ExtractorStream a0, boolean a1, boolean a2, int a3) {
        return null;
    }
}

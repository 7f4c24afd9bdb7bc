// Stand-in for unnamed.ExtractorStream, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class ExtractorStream {
    public void readFully(byte[] a0, int a1, int a2, boolean a3) {
    }

    public int skipFully(int a0) {
        return 0;
    }
}

// Stand-in for unnamed.Options (okio's Options, renamed in the bundled library fragments), a
// library internal that only the bundled library fragments name (not served): the choices of a
// select, as a trie of bytes.
package unnamed;

public final class Options {
    /** The trie that select walks (BufferUtils2). */
    public final int[] quadrant;

    public Options(int[] trie) {
        this.quadrant = trie;
    }
}

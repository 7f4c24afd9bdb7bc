// Stand-in for unnamed.BufferPool (a DivKit value validator, picked by a kind number), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

public final class BufferPool {
    public final int kind;

    public BufferPool(int kind) {
        this.kind = kind;
    }
}

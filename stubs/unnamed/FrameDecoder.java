// Stand-in for unnamed.FrameDecoder, a library internal that only the bundled library fragments
// name (not served): only the members they call. A decoder loop step; false ends the decoding
// thread.
package unnamed;

public interface FrameDecoder {
    boolean decode() throws InterruptedException;
}

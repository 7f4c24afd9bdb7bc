// Stand-in for unnamed.StreamLineReader, a library internal that only the bundled library
// fragments name (not served): only the members they call. Reads text lines from a stream through
// one byte buffer.
package unnamed;

public class StreamLineReader {
    public final java.io.InputStream stream;
    public final java.nio.charset.Charset charset;
    public final java.nio.ByteBuffer byteBuffer = java.nio.ByteBuffer.allocate(8192);

    public StreamLineReader(java.io.InputStream stream, java.nio.charset.Charset charset) {
        this.stream = stream;
        this.charset = charset;
    }
}

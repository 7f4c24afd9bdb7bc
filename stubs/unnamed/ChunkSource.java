// Stand-in for unnamed.ChunkSource (a closable byte source, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public interface ChunkSource {
    int read(byte[] buffer, int offset, int length) throws java.io.IOException;

    void close() throws java.io.IOException;
}

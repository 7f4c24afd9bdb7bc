// Stand-in for unnamed.ChunkConsumer (a reader of counted byte chunks, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public interface ChunkConsumer {
    void readChunk(ChunkSource source, int count) throws java.io.IOException;
}

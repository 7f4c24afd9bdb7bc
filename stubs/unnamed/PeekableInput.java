// Stand-in for unnamed.PeekableInput (media3's ExtractorInput, renamed in the bundled library
// fragments): only the members the bundled code calls.
package unnamed;

public interface PeekableInput {
    long getPosition();

    long getLength();

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws java.io.IOException;
}

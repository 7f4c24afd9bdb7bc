// Stand-in for unnamed.TimestampSearcher (media3's BinarySearchSeeker.TimestampSeeker, renamed in
// the bundled library fragments): only the members the bundled code calls.
package unnamed;

public interface TimestampSearcher {
    SeekSearchResult searchForTimestamp(PeekableInput input, long targetTimestamp) throws java.io.IOException;

    void onSeekFinished();
}

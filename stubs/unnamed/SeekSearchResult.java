// Stand-in for unnamed.SeekSearchResult (media3's TimestampSearchResult, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public class SeekSearchResult {
    public static final SeekSearchResult NOT_FOUND = new SeekSearchResult(-3, -9223372036854775807L, -1);

    /** 0 found, -1 target is before, -2 target is after, -3 nothing found. */
    public final int type;
    public final long timestamp;
    public final long bytePosition;

    public SeekSearchResult(int type, long timestamp, long bytePosition) {
        this.type = type;
        this.timestamp = timestamp;
        this.bytePosition = bytePosition;
    }
}

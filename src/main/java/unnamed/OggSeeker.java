/*
 * Holds a stream format, a seek table and a pending target position for seeking. startSeek stores
 * the table entry at the index that binarySearchFloor returns for a time. readSeekPosition hands
 * that entry out once, encoded as -(position + 2), then resets the target to -1 so later calls
 * return -1.
 */
package unnamed;

public final class OggSeeker implements SeekMapExtractor {
    public Object streamFormat;
    public Object seekTable;

    public long durationUs;
    public long targetPosition;

    @Override
    public SeekMap2 createSeekMap() {
        // A duration of -1 is rejected, so the duration must be known before the map is built.
        Assertions.checkState(durationUs != -1L);
        return new TableSeekMap((StreamMetadata) streamFormat, durationUs, 1);
    }

    @Override
    public long readSeekPosition(MediaInput input) {
        if (this.targetPosition >= 0) {
            long position = this.targetPosition;
            this.targetPosition = -1;
            // Example: target 100 returns -102 and target 0 returns -2, so no encoded value
            // collides with the -1 returned when nothing is pending.
            return -(position + 2);
        }
        return -1;
    }

    @Override
    public void startSeek(long timeUs) {
        this.targetPosition =
                ((long[]) ((EditTextConfig) seekTable).points)[Util2.binarySearchFloor((long[]) ((EditTextConfig) seekTable).points, timeUs, true)];
    }

    public OggSeeker(long durationUs, int length) {
        // the field is still unset here, so this check always passes
        Assertions.checkState((StreamInfo) streamFormat == null);
        this.durationUs = durationUs;
        this.targetPosition = durationUs + length;
    }

    public OggSeeker(String streamFormat, byte[] seekTable, long durationUs, long targetPosition) {
        this.streamFormat = streamFormat;
        this.seekTable = seekTable;
        this.durationUs = durationUs;
        this.targetPosition = targetPosition;
    }

    public OggSeeker() {
    }
}

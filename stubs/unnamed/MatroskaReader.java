// Stand-in for unnamed.MatroskaReader, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class MatroskaReader {
    public unnamed.ParsableBuffer blockAdditionalData;

    public int blockAdditionalId;

    public long blockDurationUs;

    public int blockFlags;

    public boolean blockHasReferenceBlock;

    public int blockSampleCount;

    public int blockSampleIndex;

    public int[] blockSampleSizes;

    public int blockState;

    public long blockTimeUs;

    public int blockTrackNumberLength;

    public int blockTrackNumber;

    public long clusterTimecodeUs;

    public androidx.media3.common.util.LongArray cueClusterPositions;

    public androidx.media3.common.util.LongArray cueTimesUs;

    public unnamed.MatroskaTrack currentTrack;

    public long discardPaddingNs;

    public unnamed.ParsableBuffer scratch;

    public int seekEntryId;

    public long seekEntryPosition;

    public unnamed.ParsableBuffer seekIdScratch;

    public boolean seenCuePosition;

    public long segmentContentPosition;

    public long timecodeScale;

    public android.util.SparseArray tracks;

    public unnamed.VarintReader varintReader;

    public void assertInCues(int a0) {
    }

    public void assertInTrackEntry(int a0) {
    }

    public void commitSampleToOutput(unnamed.MatroskaTrack a0, long a1, int a2, int a3, int a4) {
    }

    public void readScratch(unnamed.ExtractorStream a0, int a1) {
    }

    public long scaleTimecodeToUs(int a0) {
        return 0L;
    }

    public long scaleTimecodeToUs(long a0) {
        return 0L;
    }

    public int writeSampleData(unnamed.ExtractorStream a0, unnamed.MatroskaTrack a1, int a2, boolean a3) {
        return 0;
    }
}

package unnamed;

import java.util.Arrays;

/**
 * Seek map over chunks held in parallel arrays. The arrays are used as given and must share one
 * length. timesUs must ascend for the binary search.
 */
public final class ChunkIndex implements SeekMap2 {

  /** The number of chunks. */
  public final int length;
  /** The size of each chunk. */
  public final int[] sizes;
  /** The offset of each chunk. */
  public final long[] offsets;
  /** The duration of each chunk in microseconds. */
  public final long[] durationsUs;
  /** The time at which each chunk starts in microseconds. */
  public final long[] timesUs;
  /** The duration of the indexed media in microseconds. */
  public final long durationUs;

  /**
   * @param sizes The size of each chunk.
   * @param offsets The offset of each chunk.
   * @param durationsUs The duration of each chunk in microseconds.
   * @param timesUs The time at which each chunk starts in microseconds.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    // The length comes from sizes alone.
    length = sizes.length;
    if (length > 0) {
      // The total ends where the last chunk ends. A chunk starting at 8,000,000 with duration
      // 2,000,000 gives 10,000,000.
      durationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // The result indexes the arrays unchecked. With zero chunks, every index throws.
    int chunkIndex = Util2.binarySearchFloor(timesUs, timeUs, true);
    SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    // An exact hit or the last chunk yields one point. Otherwise the target is bracketed by this
    // chunk's start and the next chunk's start.
    if (timesUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      return new SeekPoints(
          seekPoint, new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]));
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public String toString() {
    return "ChunkIndex(length=" + length + ", sizes=" + Arrays.toString(sizes) + ", offsets=" + Arrays.toString(offsets)
        + ", timeUs=" + Arrays.toString(timesUs) + ", durationsUs=" + Arrays.toString(durationsUs) + ")";
  }
}

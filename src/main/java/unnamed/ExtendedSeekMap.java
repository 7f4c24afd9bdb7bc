/*
 * SeekMap subtype that adds average bitrate, data end position and a long-to-time lookup.
 */
package unnamed;

import androidx.media3.extractor.SeekMap;

public interface ExtendedSeekMap extends SeekMap {

    @Override
    long getDurationUs();

    @Override
    SeekPoints getSeekPoints(long j);

    @Override
    boolean isSeekable();

    int getAverageBitrate();

    long getDataEndPosition();

    long getTimeUs(long j);
}

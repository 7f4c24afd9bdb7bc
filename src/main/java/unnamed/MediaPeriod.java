/*
 * Contract for a media period: it is prepared with a callback, exposes track groups, selects
 * tracks into sample streams at a position, reads discontinuities and seeks.
 */
package unnamed;

public interface MediaPeriod extends BufferedLoader {

  void prepare(PeriodCallback callback, long positionUs);

  void maybeThrowPrepareError();

  TrackGroupList getTrackGroups();

  long getAdjustedSeekPositionUs(long positionUs, SeekSettings seekParameters);

  long readDiscontinuity();

  long selectTracks(
      SelectedTrack[] selections,
      boolean[] mayRetainStreamFlags,
      SampleSource[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  void reevaluateBuffer(long positionUs);

  long seekToUs(long positionUs);
}

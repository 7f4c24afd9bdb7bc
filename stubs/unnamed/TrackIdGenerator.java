// Stand-in for a bundled media library's extractor output role under this invented name (a library
// internal, not served): tracks are asked by id and type, then ended, and the seek map is handed
// over. Only the bundled library fragments use it.
package unnamed;

public interface TrackIdGenerator {
    void onSeekMap(SeekMap2 seekMap);

    TrackOutput track(int id, int type);

    void endTracks();
}

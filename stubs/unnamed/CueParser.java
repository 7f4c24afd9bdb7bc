// Stand-in for unnamed.CueParser, a media3 SubtitleParser that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public interface CueParser {
    void parseWebvtt(byte[] data, int offset, int length, CueConsumer output);

    SubtitleData parseToSubtitle(int offset, int length, byte[] data);

    void reset();
}

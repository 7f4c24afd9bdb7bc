// Stand-in for unnamed.SubtitleParsing, media3's SubtitleParser default toSubtitle that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public final class SubtitleParsing {
    public static SubtitleData toSubtitle(CueParser parser, byte[] data, int length) {
        return new SubtitleData();
    }
}

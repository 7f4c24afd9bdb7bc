// Stand-in for unnamed.SubtitleData, a media3 Subtitle that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public class SubtitleData {
}

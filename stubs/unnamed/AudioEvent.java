// Stand-in for unnamed.AudioEvent, a media3 audio renderer event, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class AudioEvent {
}

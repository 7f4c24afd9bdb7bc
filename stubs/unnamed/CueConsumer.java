// Stand-in for unnamed.CueConsumer, a media3 Consumer of parsed cues that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public interface CueConsumer {
    void accept(TimedCues cues);
}

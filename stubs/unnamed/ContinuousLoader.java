// Stand-in for unnamed.ContinuousLoader, a media3 SequenceableLoader that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public interface ContinuousLoader {
}

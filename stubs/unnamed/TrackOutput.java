// Stand-in for a bundled media library's track output interface (a library internal, not served):
// only the bundled library fragments name it.
package unnamed;

public interface TrackOutput {
}

// Stand-in for a bundled media library's track output that drops everything (a library internal,
// not served): only the bundled library fragments use it.
package unnamed;

public class DummyTrackOutput implements TrackOutput {
}

// Stand-in for unnamed.StrictModeViolation, androidx fragment's strict mode Violation, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public class StrictModeViolation extends RuntimeException {
}

// Stand-in for unnamed.WorkSpecRecord, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and
// answer empty.
package unnamed;

public class WorkSpecRecord {
    public boolean hasConstraints() {
        return false;
    }
}

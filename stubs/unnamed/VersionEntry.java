// Stand-in for unnamed.VersionEntry (Firebase's library-version entry, renamed in the bundled
// fragments): only the members the bundled code calls.
package unnamed;

public class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}

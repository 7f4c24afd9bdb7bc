// Stand-in for unnamed.PreferenceWriter, a library's preference store, that
// only the bundled library fragments name (not served): only the members they call.
package unnamed;

public interface PreferenceWriter {
    void write(String value, boolean commit);
}

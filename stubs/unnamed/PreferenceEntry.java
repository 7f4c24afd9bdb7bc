// Stand-in for unnamed.PreferenceEntry (WorkManager's Preference row, renamed in the bundled
// library fragments): only the members the bundled code calls.
package unnamed;

public class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}

// Stand-in for unnamed.EventDatabaseHelper, a library internal that only the bundled library
// fragments name (not served): only the members the bundled code calls; they do nothing and answer
// empty.
package unnamed;

public class EventDatabaseHelper {
    public static int schemaVersion;

    public EventDatabaseHelper(android.content.Context a0, java.lang.String a1, java.lang.Integer a2) {
    }

    public EventDatabaseHelper() {
    }
}

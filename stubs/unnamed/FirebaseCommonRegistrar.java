// Stand-in for firebase-common's FirebaseCommonRegistrar value cleaner (private in the served
// version); only the bundled library fragments call it (MultiActionHandler).
package unnamed;

public class FirebaseCommonRegistrar {
    /** Makes a value safe for a user-agent entry: spaces and slashes become underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

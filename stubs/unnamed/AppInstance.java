// Stand-in for unnamed.AppInstance (FirebaseApp, renamed in the bundled library fragments): only
// the members the bundled code calls.
package unnamed;

public class AppInstance {
    public final android.content.Context context;
    public final String name;

    public AppInstance(android.content.Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void checkNotDeleted() {
    }

    public String persistenceKey() {
        return name;
    }

    public boolean isDataCollectionDefaultEnabled() {
        return false;
    }
}

// Stand-in for Crashlytics' user metadata (not served): only the fields the bundled library
// fragments (TaskDispatcher3) read: its file store and the session id.
package unnamed;

public class UserMetadataStore {
    public Object fileStore;
    public Object sessionId;
}

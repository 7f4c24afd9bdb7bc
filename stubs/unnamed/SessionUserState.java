// Stand-in for unnamed.SessionUserState (Firebase Crashlytics' UserMetadata), a renamed internal
// of a bundled library that no registry serves under this name; only the bundled library fragments
// (TaskDispatcher) name it: the members they use.
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class SessionUserState {
    public final AtomicMarkableReference<String> userId = new AtomicMarkableReference<String>(null, false);
    public SessionMetadataWriter metadataStore;
}

// Stand-in for Crashlytics' metadata file store (not served): only the member the bundled library
// fragments (TaskDispatcher3) call. No crash reports are kept, so the keys are not written.
package unnamed;

import java.util.Map;

public class MetadataFileStore {
    public void writeKeys(String sessionId, Map<?, ?> keys, boolean isInternal) {
    }
}

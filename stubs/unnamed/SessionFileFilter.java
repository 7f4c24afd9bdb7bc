// Stand-in for the Crashlytics app-quality-sessions file filter (a lambda in the library); only
// the bundled library fragments (SessionState, SessionIdStore) use it: keeps the session files.
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(SessionState.SESSION_FILE_PREFIX);
    }
}

// Stand-in for Firebase Crashlytics' file store (not served): the directories it keeps reports in: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileStore {
    public Object filesDir;
    public Object sessionsDir;
    public Object reportsDir;
    public Object priorityReportsDir;

    /** A null listing becomes an empty list. */
    public static List<File> safeList(File[] files) {
        return files == null ? Collections.<File>emptyList() : Arrays.asList(files);
    }
}

// Stand-in for Firebase Crashlytics' report persistence (not served): only the members the bundled code (ObjectHolder) calls.
package unnamed;

import java.io.File;
import java.util.List;

public class ReportPersistence {
    public FileStore fileStore;

    public static void deleteFiles(List<File> files) {
        for (File f : files) {
            f.delete();
        }
    }
}

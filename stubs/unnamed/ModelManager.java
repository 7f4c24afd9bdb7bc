// Stand-in for facebook-core's ModelManager.TaskHandler download callback (not in the served
// version); only the bundled library fragments call it (MultiActionHandler). No on-device model
// task runs in this build, so a downloaded file has no handler waiting for it.
package unnamed;

import com.facebook.appevents.ml.Model;

import java.io.File;

public class ModelManager {
    public static class TaskHandler {
        public static class Companion {
            public static void b(TaskHandler handler, Model model, File file) {
            }
        }
    }
}

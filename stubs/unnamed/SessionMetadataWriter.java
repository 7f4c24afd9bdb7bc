// Stand-in for unnamed.SessionMetadataWriter (Firebase Crashlytics' MetaDataStore), a renamed
// internal of a bundled library that no registry serves under this name; only the bundled library
// fragments (TaskDispatcher) name it: the members they use.
package unnamed;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionMetadataWriter {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    /** The per-session folders under one root. */
    public static class SessionFiles {
        public final File root;

        public SessionFiles(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(root, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }

    public final SessionFiles files;

    public SessionMetadataWriter(SessionFiles files) {
        this.files = files;
    }

    /** Replaces the session's key-value file ("keys", or "internal-keys") with the map as JSON. */
    public void writeKeyValues(String sessionId, Map keyValues, boolean internal) {
        File file = files.getSessionFile(sessionId, internal ? "internal-keys" : "keys");
        BufferedWriter writer = null;
        try {
            String content = new JSONObject(keyValues).toString();
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), CHARSET));
            writer.write(content);
            writer.flush();
        } catch (Exception e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            deleteFile(file);
        } finally {
            CloseUtils.closeOrLog(writer, "Failed to close key/value metadata file.");
        }
    }

    public static String rolloutsToJson(List rollouts) throws JSONException {
        return new JSONObject().put("rolloutsState", new JSONArray(rollouts)).toString();
    }

    public static void deleteFileWithMessage(File file, String message) {
        if (file.exists() && file.delete()) {
            Log.i("FirebaseCrashlytics", message + " Deleted " + file.getPath());
        }
    }

    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }
}

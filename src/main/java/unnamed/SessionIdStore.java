/*
 * Keeps the last recorded session id and its quality-session id in one SessionState, and locks on
 * that state for every read and write. setSessionId writes a session file only when the id
 * changes. getSessionId returns the cached quality id for the current session. For any other
 * session it lists that session's directory, takes the smallest matching file by the state's
 * comparator and returns its name without the prefix.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SessionIdStore
{

	public final TableManager fileStore;
	public final SessionState sessionState;

	public SessionIdStore(TableManager fileStore, FileStorage fileStorage)
	{
		this.fileStore = fileStore;
		SessionState state = new SessionState();
		state.sessionId = null;
		state.qualitySessionId = null;
		state.fileStorage = fileStorage;
		this.sessionState = state;
	}

	public final String getSessionId(String string)
	{
		String qualitySessionId;
		SessionState sessionState = this.sessionState;
		synchronized (sessionState) {
			// Objects.equals lets a null id match a null current id; a match returns the cached
			// quality id without touching disk.
			if (!Objects.equals((String)sessionState.sessionId, string)) {
				FileStorage fileStorage = (FileStorage)sessionState.fileStorage;
				SessionFileFilter predicate = SessionState.SESSION_FILE_FILTER;
				File file = new File((File)fileStorage.filesDir, string);
				// mkdirs makes sure the session directory exists before it is listed.
				file.mkdirs();
				List list = FileStorage.toFileList(file.listFiles(predicate));
				String string2;
				if (list.isEmpty()) {
					string2 = null;
					Log.w("FirebaseCrashlytics", "Unable to read App Quality Sessions session id.", null);
				} else {
					// the session id follows a 4-character file name prefix
					string2 = ((File)Collections.min(list, SessionState.FILE_COMPARATOR)).getName().substring(4);
				}
				return string2;
			}
			qualitySessionId = (String)sessionState.qualitySessionId;
		}
		return qualitySessionId;
	}

	public final void setSessionId(String string)
	{
		SessionState sessionState = this.sessionState;
		synchronized (sessionState) {
			// Only a changed id writes the session file, paired with the current quality id, and
			// becomes the cached id; repeating the same id writes nothing.
			if (!Objects.equals((String)sessionState.sessionId, string)) {
				SessionState.writeSessionFile((FileStorage)sessionState.fileStorage, string, (String)sessionState.qualitySessionId);
				sessionState.sessionId = string;
			}
		}
	}
}

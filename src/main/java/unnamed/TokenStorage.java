/*
 * Wraps a store built from SharedPreferences and an executor, and returns its head entry as a
 * TopicTask or removes a given entry. All three methods synchronize on the instance. reloadStore
 * must run first, since the other two dereference store.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

public final class TokenStorage {

    public static WeakReference instance;

    public final SharedPreferences preferences;

    public StorageBridge store;

    public final ScheduledThreadPoolExecutor executor;

    public TokenStorage(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        this.executor = executor;
        this.preferences = preferences;
    }

    public synchronized void removeToken(final TopicTask token) {
        // Removal matches on the token's serialized form.
        store.removeItem(token.serialized);
    }

    /**
     * Parses the head entry of the store, stored as two parts joined by "!".
     */
    public synchronized TopicTask getToken() {
        final String raw = store.getTopic();
        final Pattern pattern = TopicTask.PATTERN;
        final boolean empty = TextUtils.isEmpty(raw);
        TopicTask token = null;
        if (!empty) {
            // A limit of -1 keeps empty trailing parts: "a!b" gives a token, "a!" gives ("a", ""),
            // and "a!b!c" or a value without "!" gives null.
            final String[] parts = raw.split("!", -1);
            if (parts.length == 2) {
                token = new TopicTask(parts[0], parts[1]);
            }
        }
        return token;
    }

    public synchronized void reloadStore() {
        store = StorageBridge.invoke(preferences, executor);
    }

}

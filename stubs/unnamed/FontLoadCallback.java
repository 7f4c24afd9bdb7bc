// Stand-in for emoji2's font-request load callback (renamed in the bundled fragments); only the
// bundled library fragments (TaskRunnable6's EmojiCompat loader) name it. It reports a failed load
// to the client and shuts the loader's executor down.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class FontLoadCallback {
    public final MetadataRepoCallback client;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(MetadataRepoCallback client, ThreadPoolExecutor executor) {
        this.client = client;
        this.executor = executor;
    }

    public void onFailed(Throwable throwable) {
        try {
            client.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}

// Stand-in for emoji2's DefaultEmojiCompatConfig lookup (renamed in the bundled fragments); only
// the bundled library fragments (TaskRunnable6's EmojiCompat loader) call it.
package unnamed;

import android.content.Context;

public final class EmojiConfigFinder {
    private EmojiConfigFinder() {
    }

    /** The system emoji font provider's config; this build has no such provider: null. */
    public static FontConfig findFontConfig(Context context) {
        return null;
    }
}

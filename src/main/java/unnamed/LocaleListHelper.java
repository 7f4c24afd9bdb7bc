package unnamed;

import android.os.LocaleList;

/**
 * Builds locale lists from comma-separated language tags.
 */
public final class LocaleListHelper {

    private LocaleListHelper() {
    }

    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}

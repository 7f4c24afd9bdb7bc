package unnamed;

import android.os.LocaleList;

/**
 * A list of locales chosen for the app, e.g. from "ru" or "en-US,en". Equal when the lists are.
 */
public final class LocaleCompat {
    public final LocaleList impl;

    public LocaleCompat(LocaleList impl) {
        this.impl = impl;
    }

    public static LocaleCompat forLanguageTags(String tags) {
        return new LocaleCompat(LocaleListHelper.forLanguageTags(tags));
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof LocaleCompat) && impl.equals(((LocaleCompat) o).impl);
    }

    @Override
    public final int hashCode() {
        return impl.hashCode();
    }
}

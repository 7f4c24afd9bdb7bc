package com.renlano.client.android.app.activities;

/**
 * A language offered in the settings: its code, the name shown and whether it is the chosen one.
 * Items are equal when their codes are.
 */
public final class LanguageItem {
    public final String languageCode;
    public final String name;
    public boolean selected;

    public LanguageItem(String languageCode, String name) {
        this.languageCode = languageCode;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof LanguageItem) && languageCode.equals(((LanguageItem) o).languageCode);
    }

    @Override
    public final int hashCode() {
        return languageCode.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }
}

package com.renlano.client.android.app.activities;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The settings' language selector: one row per language, showing its name.
 */
public final class LanguageAdapter extends ArrayAdapter<LanguageItem> {

    public LanguageAdapter(Context context, int layoutId, List<LanguageItem> items) {
        super(context, layoutId, android.R.id.text1, items);
        setDropDownViewResource(layoutId);
    }
}

/*
 * Answers a create-shortcut request at once: it returns RESULT_OK with an intent that opens
 * LaunchActivity, plus the app name and icon as shortcut extras, and finishes without showing
 * anything.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;

import unnamed.IntentFactory;

public class ShortCutActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon);
        Intent returnedIntent = new Intent();
        returnedIntent.putExtra("android.intent.extra.shortcut.INTENT", new Intent(this, LaunchActivity.class));
        String packageName = IntentFactory.packageName;
        returnedIntent.putExtra("android.intent.extra.shortcut.NAME", getResources().getString(R.string.app_name));
        returnedIntent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", iconResource);
        // The result is set before finish so the caller receives the shortcut data.
        setResult(RESULT_OK, returnedIntent);
        finish();
    }
}

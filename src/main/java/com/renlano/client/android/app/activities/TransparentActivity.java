package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * An invisible screen put in front while the Play Games sign-in runs, so its own screens have an
 * activity of the app below them. It closes once shown.
 */
public class TransparentActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // The sign-in screens, when there are any, are already on their way over it.
        finish();
        overridePendingTransition(0, 0);
    }
}

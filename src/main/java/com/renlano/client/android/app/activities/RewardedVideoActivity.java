/*
 * Headless activity that launches a rewarded video. It keeps the requested video type across
 * recreation. On each resume it posts a task to the ad manager's worker handler carrying the type,
 * this activity and a callback.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;

import unnamed.ActionCallback;
import unnamed.AdsConsentManager;
import unnamed.TaskDispatcher;

public class RewardedVideoActivity extends BaseAppServiceActivity {
    public static final int DEFAULT_STATE = 0;

    public String videoType;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Saved state wins over the launching intent; if neither holds "type", videoType is null.
        videoType = savedInstanceState != null
                ? savedInstanceState.getString("type") : intent.getStringExtra("type");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putString("type", videoType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posted on every resume, so returning to this activity queues the task again.
        AdsConsentManager manager = AdsConsentManager.getInstance(app);
        manager.worker.handler.post(new TaskDispatcher(manager, videoType, this,
                new ActionCallback(this, 8), 2));
    }
}

package unnamed;

import android.content.Intent;

import com.renlano.client.android.app.FcmService;
import com.renlano.client.android.app.activities.LaunchActivity;

/**
 * The launch step that runs once the notification-permission question is answered (or at once
 * when none is needed): an initialised application goes straight to the shell, otherwise the login
 * screen opens. Push and deep-link extras travel with the intent, except for a launch replayed
 * from the recents list, whose extras were handled already.
 */
public final class LaunchRunnable implements Runnable {
    public final LaunchActivity activity;
    public final boolean isLaunchFromHistory;
    public final String action;
    public final int kind;

    public LaunchRunnable(LaunchActivity activity, boolean isLaunchFromHistory, String action, int kind) {
        this.activity = activity;
        this.isLaunchFromHistory = isLaunchFromHistory;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LaunchActivity activity = this.activity;
        // The activity may have gone while the permission dialog was up.
        if (activity.isFinishing()) {
            return;
        }
        Intent intent;
        if (activity.app.initialized) {
            intent = IntentFactory.createIntent("ACTION_SHOW_SHELL");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            // ACTION_LOGIN keeps the stored auth strategy (ACTION_SHOW_LOGIN would reset it).
            intent = IntentFactory.createIntent("ACTION_LOGIN");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        if (!isLaunchFromHistory) {
            FcmService.copyPushExtras(activity.getIntent(), intent);
            // A deep link opened through the launcher comes as the intent data.
            if (activity.getIntent().getData() != null && !intent.hasExtra("deepLinkingUrl")) {
                intent.putExtra("deepLinkingUrl", activity.getIntent().getData().toString());
            }
        }
        activity.startActivity(intent);
        activity.finish();
    }
}

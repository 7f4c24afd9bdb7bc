package unnamed;

import android.app.Activity;
import android.util.Log;

/**
 * Sends the player's rating of the app (stars, and the comment if any) to the server in the
 * background (user profile service, application review).
 */
public final class SendRatingTask implements Runnable {
    public final Activity activity;
    public final AppService2 appService;
    public final int stars;
    public final String comment;

    public SendRatingTask(Activity activity, AppService2 appService, int stars, String comment) {
        this.activity = activity;
        this.appService = appService;
        this.stars = stars;
        this.comment = comment;
    }

    /** Starts the sending on its own thread; params are not used. */
    public final void execute(Object params) {
        new Thread(this, "SendRatingTask").start();
    }

    @Override
    public final void run() {
        if (appService == null) {
            return;
        }
        try {
            appService.getUserProfileService().runOperation(stars, comment);
        } catch (Exception e) {
            Log.w("RateAppDialog", "Can't send the rating", e);
        }
    }
}

/*
 * Reads whether a Notification.Action allows generated replies.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationActionCompat {

    public static boolean allowsGeneratedReplies(Notification.Action action) {
        return action.getAllowGeneratedReplies();
    }
}

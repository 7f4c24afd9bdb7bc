/*
 * Immutable record of a notification to post, holding its package name, numeric id and the
 * Notification itself, with a readable toString.
 */
package unnamed;

import android.app.Notification;

public final class NotifyTask {
    public final int id;
    public final Notification notification;
    public final String packageName;

    public NotifyTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotifyTask[packageName:").append(this.packageName).append(", id:");
        // The tag part of the text is always the literal null; the id is handed to the helper with
        // that suffix.
        return StringBuilders.appendAndFinish(this.id, ", tag:null]", builder);
    }
}

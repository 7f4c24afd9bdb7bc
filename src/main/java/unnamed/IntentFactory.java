package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * The app's own intent actions: short names such as "ACTION_SHOW_CASHIER" are qualified with
 * the package name, which the application sets at start.
 */
public final class IntentFactory {

    /** Set by the application in onCreate, before any intent is made. */
    public static String packageName;

    /** The item list of a set needs at least one element. */
    public static final ListAndValueValidator ITEMS_VALIDATOR = new ListAndValueValidator(11);

    private IntentFactory() {
    }

    /** "ACTION_X" -> "<package>.ACTION_X". */
    public static String makeAction(String action) {
        return packageName + "." + action;
    }

    public static String getFullAction(String action) {
        return makeAction(action);
    }

    public static String qualifyAction(String action) {
        return makeAction(action);
    }

    public static String getActionName(String action) {
        return makeAction(action);
    }

    /** An intent with the qualified action; the package restricts it to this app. */
    public static Intent createIntent(String action) {
        Intent intent = new Intent(makeAction(action));
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        return intent;
    }

    public static Intent create(String action) {
        return createIntent(action);
    }

    /** For starting an activity from outside an activity context: opens in a new task. */
    public static Intent createActionIntent(String action) {
        Intent intent = createIntent(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Registers a receiver for the app's own broadcasts. From Android 13 a receiver must say
     * whether other apps may reach it; these are not exported.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}

package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Handler;
import android.os.Looper;

/**
 * Chat address, loader and system property helpers.
 */
public final class JidUtils {

    /** Id of the single loader of the screens that use startLoader. */
    public static final int LOADER_ID = 0;

    private JidUtils() {
    }

    /** Bare address: the part before a '/' resource, e.g. "user@host/phone" -> "user@host". */
    public static String normalize(String jid) {
        if (jid == null) {
            return null;
        }
        int slash = jid.indexOf('/');
        return slash >= 0 ? jid.substring(0, slash) : jid;
    }

    /** (Re)starts the screen's loader, so fresh data is loaded each time. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void startLoader(Activity activity, LoaderManager.LoaderCallbacks callbacks) {
        activity.getLoaderManager().restartLoader(LOADER_ID, null, callbacks);
    }

    /**
     * The result has been taken: the loader is dropped (after the current callback returns), so
     * it does not deliver the same result again later.
     */
    public static void finishLoader(final Activity activity, final Loader<?> loader, Object result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.getLoaderManager().destroyLoader(loader.getId());
                }
            }
        });
    }

    /** Animated smiles need the premium account: opens its info screen. */
    public static void showUpgradeDialog(Activity activity) {
        if (activity != null) {
            activity.startActivity(IntentFactory.createIntent("ACTION_SHOW_PREMIUM_ACCOUNT_INFO"));
        }
    }

    /**
     * An int system property, or the default when it is not set. Bits 4 and 8 of the mask say
     * the bounds were not given, which leaves them at 1 and Integer.MAX_VALUE; a value out of
     * bounds or not a number throws.
     */
    public static int getIntSystemProperty(int defaultValue, int mask, String name) {
        int min = 1;
        int max = Integer.MAX_VALUE;
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        int value;
        try {
            value = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < min || value > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max
                    + ", but is '" + value + "'");
        }
        return value;
    }
}

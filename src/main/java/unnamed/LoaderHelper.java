package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Handler;
import android.os.Looper;

/**
 * Chat address (jid) helpers, the screens' single-loader helpers, and a system property reader.
 * A jid is "local@host/resource"; the local part of a user's jid is the user id.
 */
public final class LoaderHelper {

    /** Id of the single loader of the screens that use startLoader. */
    public static final int LOADER_ID = 0;

    private LoaderHelper() {
    }

    /** Host of the chat rooms, set by the messaging service on login. */
    public static volatile String mucHost;

    /** Bare address: the part before a '/' resource, e.g. "user@host/phone" -> "user@host". */
    public static String toBareJid(String jid) {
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

    /** The roster key of a jid: bare and lowercased, as the roster stores entries. */
    public static String toKey(String jid) {
        return jid == null ? null : toBareJid(jid).toLowerCase();
    }

    /** "user@host/phone" -> "phone"; "" when there is no resource. */
    public static String getResource(String jid) {
        if (jid == null) {
            return null;
        }
        int slash = jid.indexOf('/');
        return slash >= 0 ? jid.substring(slash + 1) : "";
    }

    /** "42@host/phone" -> "42"; the whole string when there is no '@'. */
    public static String getLocalPart(String jid) {
        if (jid == null) {
            return null;
        }
        int at = jid.indexOf('@');
        return at >= 0 ? jid.substring(0, at) : toBareJid(jid);
    }

    /** The user id in a jid; NumberFormatException when the local part is no number. */
    public static long toLong(String jid) {
        return Long.parseLong(getLocalPart(jid));
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    /** Opens the premium account screen (e.g. animated smiles need it). */
    public static void openPremiumAccount(Activity activity) {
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

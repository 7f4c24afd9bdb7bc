/*
 * Static helpers for an Android client. They launch intents for sharing, support email, login,
 * quitting and opening links, style toasts and dialogs, turn lists and key/value maps into
 * primitive arrays, JSON arrays and Bundles, and gather version, device, screen and
 * install-referrer details. Those details feed buildDefaultParams, buildAlternateParams and
 * sendSupportEmail. Each of these goes through getDeviceId2, which must first run off the main
 * thread and then caches its result in the static cachedDeviceId. Install-referrer data comes from
 * application preferences through getInstallReferrerParam, which getInviterId and the params
 * builders share.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.protobuf.micro.Internal;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class AppUtils {

    /**
     * Log tag used by every log call in this class; TAG exposes the same value to other code.
     */
    private static final String LOG_TAG = "qd7";
    public static final String TAG = LOG_TAG;

    /**
     * Pairs of an Integer intent flag and its printable name; describeFlags walks them in this
     * order, so the order of the rows sets the order of names in its text.
     */
    public static final Object[][] activityFlagNames = new Object[][] {
        {Intent.FLAG_ACTIVITY_NO_HISTORY, "FLAG_ACTIVITY_NO_HISTORY"},
        {Intent.FLAG_ACTIVITY_SINGLE_TOP, "FLAG_ACTIVITY_SINGLE_TOP"},
        {Intent.FLAG_ACTIVITY_NEW_TASK, "FLAG_ACTIVITY_NEW_TASK"},
        {Intent.FLAG_ACTIVITY_MULTIPLE_TASK, "FLAG_ACTIVITY_MULTIPLE_TASK"},
        {Intent.FLAG_ACTIVITY_CLEAR_TOP, "FLAG_ACTIVITY_CLEAR_TOP"},
        {Intent.FLAG_ACTIVITY_FORWARD_RESULT, "FLAG_ACTIVITY_FORWARD_RESULT"},
        {Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP, "FLAG_ACTIVITY_PREVIOUS_IS_TOP"},
        {Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS, "FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS"},
        {Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT, "FLAG_ACTIVITY_BROUGHT_TO_FRONT"},
        {Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED, "FLAG_ACTIVITY_RESET_TASK_IF_NEEDED"},
        {Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY, "FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY"},
        {Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET, "FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET"},
        {Intent.FLAG_ACTIVITY_NO_USER_ACTION, "FLAG_ACTIVITY_NO_USER_ACTION"},
        {Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, "FLAG_ACTIVITY_REORDER_TO_FRONT"},
        {Intent.FLAG_ACTIVITY_NO_ANIMATION, "FLAG_ACTIVITY_NO_ANIMATION"},
        {Intent.FLAG_ACTIVITY_CLEAR_TASK, "FLAG_ACTIVITY_CLEAR_TASK"},
        {Intent.FLAG_ACTIVITY_TASK_ON_HOME, "FLAG_ACTIVITY_TASK_ON_HOME"},
    };

    /**
     * Hides the status and navigation bars with sticky immersive flags, but only when the
     * preference read by isImmersiveModeEnabled allows it; any exception from
     * setSystemUiVisibility is swallowed so the caller's layout code goes on.
     */
    public static void applyImmersiveMode(View decorView) {
        if (isImmersiveModeEnabled(decorView.getContext())) {
            try {
                decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    // Hide navigation bar and status bar
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    // Sticky immersive
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Create string desc for debug purposes for flags in specified intent.
     * @param intent where to read flags to analyze
     */
    public static void describeFlags(Intent intent) {
        StringBuilder b = new StringBuilder();
        int flags = intent.getFlags();
        for (Object[] tuple: activityFlagNames) {
            int intFlag = (Integer) tuple[0];
            // A flag counts only when all of its bits are set in the intent, and those bits are
            // then cleared from the local copy so later rows test only what is left.
            if ((flags & intFlag) == intFlag) {
                flags &= ~intFlag;
                // A separator goes before every name except the first, so three matches read "A,
                // B, C".
                if (b.length() > 0) {
                    b.append(',');
                    b.appendCodePoint(' ');
                }
                b.append(tuple[1]);
            }
        }
        b.insert(0, "flags={");
        b.append('}');
    }
    /**
     * Filled by getDeviceId2 on its first call and reused for the rest of the process; null means
     * not resolved yet.
     */
    public static String cachedDeviceId;

    /**
     * Request code for the next PendingIntent; createActivityPendingIntent hands out 0, 1, 2 and
     * so on, one per call.
     */
    public static int requestCodeCounter = 0;

    public static boolean isAppInForeground(Context context) {
        // Reads a flag kept in the default shared preferences by other code; gives false when the
        // key was never written.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isAppInForeground", false);
    }

    public static boolean equalsNullSafe(Object obj1,
            Object obj2) {
        // True when both are the same reference, including both null; false when only obj1 is
        // null, otherwise obj1.equals decides.
        return (obj1 == obj2) || ((obj1 != null) && obj1.equals(obj2));
    }

    public static boolean isPortrait(BaseAppServiceActivity context) {
        // Compares the current configuration orientation only; square or undefined orientations
        // count as not portrait.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    static {
	// Created at class load time and not kept
	new GregorianCalendar(TimeZone.getTimeZone("GMT"));
	Charset.forName("UTF-8");
	try {
	    new SimpleDateFormat("LLLL", Locale.getDefault());
	} catch (IllegalArgumentException e) {
	    new SimpleDateFormat("MMM", Locale.getDefault());
	}
    }

    /**
     * Builds a KeyValueMap from alternating key and value arguments; keys must be Strings or the
     * cast throws ClassCastException.
     */
    public static KeyValueMap mapOf(Object... params) {
	// Clearing the lowest bit rounds the length down to even: 5 arguments give 4, so the last
	// unpaired key is dropped and only a warning with a stack trace is logged.
	int mapSize = params.length & (~1);
	if (mapSize != params.length) {
	    Log.w(LOG_TAG, "The size of key/value params list should be even: " + Arrays.toString(params), new Throwable());
	}
	KeyValueMap result = new KeyValueMap(0, 0);
	for (int i = 0; i < mapSize; i += 2) {
	    // A repeated key overwrites the earlier value, assuming KeyValueMap.put replaces like a
	    // standard Map.
	    result.put((String) params[i], params[i + 1]);
	}
	return result;
    }

    /**
     * Creates toast with custom styles
     */
    public static Toast makeToast(Context context, int resId, int duration) {
        // Loads the styled text for the resource id and hands it to makeStyledToast; an unknown id
        // throws Resources.NotFoundException.
        CharSequence msgText = context.getResources().getText(resId);
        return makeStyledToast(context, msgText, duration);
    }

    /**
     * Creates toast with custom styles
     */
    public static Toast makeStyledToast(Context context, CharSequence text, int duration) {
        // Toast.getView can return null on newer Android versions for plain text toasts, in which
        // case the toast is shown without the custom frame or text size.
        Toast toast = Toast.makeText(context, text, duration);
        View v = toast.getView();
        if (v != null) {
            try {
                // A missing drawable is only logged, so the toast still works with the default
                // background.
                v.setBackgroundResource(R.drawable.toast_frame_bg);
            } catch (Resources.NotFoundException e) {
                Log.w(LOG_TAG,
                    "Can't set custom background for toast", e);
            }
            // Only the first TextView found in the toast view is resized, with the dimension
            // applied as raw pixels to avoid scaling it a second time.
            List<TextView> textViews = ViewUtils.findViewsByType(v, TextView.class);
            if (!textViews.isEmpty()) {
                TextView tv = textViews.get(0);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context
                    .getResources().getDimensionPixelSize(
                        R.dimen.textAppearanceSmall));
            }
        } else {
            Log.w(LOG_TAG,
                "Can't set custom background for toast: view is null");
        }
        return toast;
    }

    public static boolean isImmersiveModeEnabled(Context context) {
        // The application context must be a BaseApplication or the cast throws; the setting
        // defaults to enabled when never stored.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        if (app.preferences.getBoolean("key_settings_is_immersive_mode_enabled", true))
            return true;
        else
            return false;
    }

    /**
     * Opens a chooser for a plain-text support email whose body is a formatted template and whose
     * attachment is the same text written to a file; getDeviceId2 is called here, so the first
     * call must not be on the main thread.
     */
    public static void sendSupportEmail(BaseActivity activity) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        String[] to = new String[] {
            activity.getString(R.string.app_support_email)
        };

        String emailText = activity.getString(R.string.app_support_email_template,
            activity.getResources().getString(R.string.app_name),
            getVersionName(activity),
            activity.getResources().getConfiguration(),
            activity.getResources().getDisplayMetrics(),
            getDeviceInfo(activity),
            getDeviceId2(activity),
            getScreenConfigName(activity),
            activity.getSessionId());

        Uri emailTextUri = null;
        // Put device info into attachment
        File usersDir = activity.getFilesDir();
        // The file lives in the app's private files directory and is reached through a
        // FileProvider whose authority is the package name, so that authority must be declared in
        // the manifest.
        File tempFile = new File(usersDir, "support_info.txt");
        FileOutputStream os = null;
        ParcelFileDescriptor pfd = null;

        try {
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName(), tempFile);
            // Mode "rwt" opens for writing and truncates, so text from an earlier report never
            // stays behind the new one.
            pfd = activity.getContentResolver().openFileDescriptor(uri, "rwt");
            os = new FileOutputStream(pfd.getFileDescriptor());
            os.write(emailText.getBytes());
            os.flush();
            // The URI is kept only once the write and flush succeed; if they fail it stays null
            // and the email still carries the text in EXTRA_TEXT.
            emailTextUri = uri;
        } catch (IOException e) {
            // write error
        } finally {
            // Closed in finally so the descriptor is released on both the success and the failure
            // path.
            closeQuietly(os);
            closeQuietly(pfd);
        }

        i.putExtra(Intent.EXTRA_EMAIL, to);
        i.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_support_email_subject));
        i.putExtra(Intent.EXTRA_STREAM, emailTextUri);
        i.putExtra(Intent.EXTRA_TEXT, emailText);
        // The chooser's eventual target is unknown in advance, so read access is granted to every
        // app that can handle the send intent.
        grantUriToIntentApps(activity, emailTextUri, i, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(i, activity.getString(R.string.app_support_email_chooser_title)));
    }

    /**
     * Resolves every activity that matches the intent with MATCH_DEFAULT_ONLY and grants the URI
     * permission to each one's package through the application context; if none match, nothing is
     * granted.
     */
    public static void grantUriToIntentApps(Activity activity, Uri uri, Intent i, int flags) {
        Context applicationContext = activity.getApplicationContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : activities) {
            applicationContext.grantUriPermission(resolveInfo.activityInfo.packageName, uri, flags);
        }
    }

    /**
     * Searches originalValues when the adapter keeps one and objects otherwise, using equals; an
     * absent object is added, a present one is passed to replace as both old and new.
     */
    public static void addUnique(AdapterHolder adapter, Object o) {
	List objects = adapter.objects;
	ArrayList originalValues = adapter.originalValues;
	int index = originalValues != null ? originalValues.indexOf(o) : objects.indexOf(o);
	if (index < 0) {
	    adapter.add(o);
	} else {
	    adapter.replace(o, o);
	}
    }

    /**
     * Sends plain text through a chooser with a fixed subject from resources and the caller's
     * title.
     */
    public static void shareText(Activity activity, String chooserTitle, String shareText) {
	Intent shareIntent = new Intent(Intent.ACTION_SEND);
	shareIntent.setType("text/plain");
	shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_share_subject));
	shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
	activity.startActivity(Intent.createChooser(shareIntent, chooserTitle));
    }

    public static void shareInvite(BaseActivity activity, long userId, boolean fromDialog, String authAdId, DialogInterface.OnDismissListener dialogDismissListener) {
	// The share link is formatted from a resource with the user id; when that resource gives an
	// empty string, a Play Store link is built instead.
	String shareUrl = activity.getString(R.string.app_share_url, userId);
	if (StringUtils4.isEmpty(shareUrl)) {
	    // authAdId is appended directly after the package name, so it must already begin with its
	    // own separator and be URL-encoded.
	    String storeUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + authAdId;
	    // The percent-encoded suffix decodes to "&utm_content=inviter_id" followed by the user id,
	    // the same inviter_id form that getInviterId parses.
	    storeUrl += "%26utm_content%3Dinviter_id" + userId;
	    shareUrl = storeUrl;
	}
	String shareMsgForAuth = activity.getString(R.string.app_share_text, shareUrl, userId);
	// The text chooser is used when called from a dialog or when the auth strategy is not the one
	// compared against; only then is the dismiss listener told, with a null dialog.
	if (fromDialog || activity.app.getAuthStrategy() != BaseApplication.AuthStrategy.VK) {
	    shareText(activity, activity.getString(R.string.app_share_title), shareMsgForAuth);
	    if (dialogDismissListener != null) {
	        dialogDismissListener.onDismiss(null);
	    }
	} else {
	    // Otherwise a separate invite screen is started through IntentFactory and the dismiss
	    // listener is not called.
	    activity.startActivity(IntentFactory.createIntent("ACTION_SHOW_INVITE_FRIENDS_FROM_VK"));
	}
    }

    /**
     * Shows an alert with the given message resource and caption; the OK button runs the supplied
     * listener, and the cancel button gets no listener.
     */
    public static void showConfirmDialog(Context context, int messageTextId, String caption, DialogInterface.OnClickListener positiveButtonClickListener) {
	CharSequence messageTextStr = context.getText(messageTextId);
	AlertDialogBuilder dlg = new AlertDialogBuilder(context, R.style.Theme_Dialog_Alert);
	dlg.setIcon(android.R.drawable.ic_dialog_alert);
	dlg.message = messageTextStr;
	dlg.title = caption;
	dlg.setPositiveButton(R.string.btn_ok, positiveButtonClickListener);
	dlg.setNegativeButton(R.string.btn_cancel, null);
	dlg.create().show();
    }

    public static void quitApp(Context context) {
	Intent loginIntent = IntentFactory.createIntent("ACTION_QUIT_APP");
	// CLEAR_TASK works only together with NEW_TASK; the two clear the existing task so the quit
	// screen starts on its own.
	loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
	        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
	context.startActivity(loginIntent);
    }

    public static void openLogin(Context context) {
	Intent loginIntent = IntentFactory.createIntent("ACTION_LOGIN");
	// NEW_TASK lets this start from a non-Activity context; CLEAR_TOP removes activities above an
	// existing login screen instead of stacking another one.
	loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
	        | Intent.FLAG_ACTIVITY_NEW_TASK);
	context.startActivity(loginIntent);
    }

    /**
     * Copies each entry into a Bundle by testing its runtime type in a fixed order, where the
     * first matching branch wins.
     */
    public static Bundle toBundle(KeyValueMap entry) {
	Bundle bundle = new Bundle();
	for (Map.Entry<String, Object> i : entry.entrySet()) {
	    String key = i.getKey();
	    Object o = i.getValue();

	    // A null value matches no branch and reaches the final else, so it throws
	    // IllegalArgumentException.
	    if (o instanceof IBinder) {
		bundle.putBinder(key, (IBinder) o);
	    } else if (o instanceof Boolean) {
		bundle.putBoolean(key, (Boolean) o);
	    } else if (o instanceof boolean[]) {
		bundle.putBooleanArray(key, (boolean[]) o);
	    } else if (o instanceof Bundle) {
		bundle.putBundle(key, (Bundle) o);
	    } else if (o instanceof Byte) {
		bundle.putByte(key, (Byte) o);
	    } else if (o instanceof byte[]) {
		bundle.putByteArray(key, (byte[]) o);
	    } else if (o instanceof Character) {
		bundle.putChar(key, (Character) o);
	    } else if (o instanceof char[]) {
		bundle.putCharArray(key, (char[]) o);
	    } else if (o instanceof CharSequence) {
		bundle.putCharSequence(key, (CharSequence) o);
	    } else if (o instanceof CharSequence[]) {
		bundle.putCharSequenceArray(key, (CharSequence[]) o);
	    } else if (o instanceof Double) {
		bundle.putDouble(key, (Double) o);
	    } else if (o instanceof double[]) {
		bundle.putDoubleArray(key, (double[]) o);
	    } else if (o instanceof Float) {
		bundle.putFloat(key, (Float) o);
	    } else if (o instanceof float[]) {
		bundle.putFloatArray(key, (float[]) o);
	    } else if (o instanceof Integer) {
		bundle.putInt(key, (Integer) o);
	    } else if (o instanceof int[]) {
		bundle.putIntArray(key, (int[]) o);
	    } else if (o instanceof Long) {
		bundle.putLong(key, (Long) o);
	    } else if (o instanceof long[]) {
		bundle.putLongArray(key, (long[]) o);
	    } else if (o instanceof Parcelable) {
		// Parcelable is tested before Serializable, so an object that implements both is stored as
		// a Parcelable.
		bundle.putParcelable(key, (Parcelable) o);
	    } else if (o instanceof Parcelable[]) {
		bundle.putParcelableArray(key, (Parcelable[]) o);
	    } else if (o instanceof Serializable) {
		bundle.putSerializable(key, (Serializable) o);
	    } else if (o instanceof Short) {
		bundle.putShort(key, (Short) o);
	    } else if (o instanceof short[]) {
		bundle.putShortArray(key, (short[]) o);
	    } else if (o instanceof String) {
		bundle.putString(key, (String) o);
	    } else if (o instanceof String[]) {
		bundle.putStringArray(key, (String[]) o);
	    } else {
		// Any other type, such as a List or a plain Object, fails the whole conversion here and no
		// partial Bundle is returned.
		throw new IllegalArgumentException(o + " is of a type that is not currently supported");
	    }
	}
	return bundle;
    }

    /**
     * Converts list into array of pimitive values
     * @return array of int with constants from list ordered as in list or null if list is null
     */
    public static int[] toIntArray(List<Integer> list) {
	if (list == null) {
	    return null;
	}
	// The array has the list's size and keeps its order; null elements become 0 rather than being
	// skipped, so [3, null, 5] gives [3, 0, 5].
	int[] a = new int[list.size()];
	int idx = 0;
	for (Integer element : list) {
	    if (element != null) {
		a[idx++] = element.intValue();
	    } else {
		a[idx++] = 0;
	    }
	}
	return a;
    }

    /**
     * Converts list into array of pimitive values
     * @return array of long with constants from list ordered as in list or null if list is null
     */
    public static long[] toLongArray(List<Long> list) {
        if (list == null) {
            return null;
        }
        // Same rule as toIntArray: the array has the list's length, and a null element becomes 0L.
        long[] a = new long[list.size()];
        int idx = 0;
        for (Long element : list) {
            if (element != null) {
                a[idx++] = element.longValue();
            } else {
                a[idx++] = 0;
            }
        }
        return a;
    }

    /**
     * Returns the same instance when it is null or already fits; otherwise a new array holding the
     * first maxSize elements, so length 10 with maxSize 3 keeps indexes 0 to 2.
     */
    public static JSONArray truncateArray(JSONArray array, int maxSize) {
	if ((array == null) || (array.length() <= maxSize)) {
	    return array;
	}
	JSONArray result = new JSONArray();
	// A negative maxSize makes the loop run zero times and gives an empty array.
	for (int i = 0; i < maxSize; ++i) {
	    try {
		result.put(array.get(i));
	    } catch (JSONException e) {
		// should never happen
		continue;
	    }
	}
	return result;
    }

    public static void openUrl(Context context, String url) {
	// NEW_TASK allows a non-Activity context, and the browser screen is left out of history and
	// the recents list.
	Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	browseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	browseIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
	browseIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
	context.startActivity(browseIntent);
    }

    /**
     * Null is accepted, and every Throwable from close, including Errors, is swallowed, so this
     * can sit in finally blocks without hiding the first exception.
     */
    public static void closeQuietly(Closeable resource) {
	try {
	    if (resource != null) {
		resource.close();
	    }
	} catch (Throwable t) {
	    // ignore
	}
    }

    /**
     * Returns exactly -1, 0 or 1 by comparing directly, which avoids the overflow of subtracting
     * large ints.
     */
    public static int compareInts(int i1, int i2) {
        if (i1 == i2) {
            return 0;
        } else if (i1 > i2) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Case-insensitive; the raw difference from compareToIgnoreCase is reduced to -1, 0 or 1. A
     * null s1 throws NullPointerException.
     */
    public static int compareStrings(String s1, String s2) {
        int res = s1.compareToIgnoreCase(s2);
        // normalize result
        if (res < 0) {
            return -1;
        } else if (res > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Copy data from a source stream to destFile.
     * Return true if succeed, return false if failed.
     */
    public static boolean copyToFile(InputStream inputStream, FileOutputStream outFile) {
        try {
            try {
                // Copies in 4096-byte chunks until read returns -1; a 10000-byte stream takes
                // three writes of 4096, 4096 and 1808 bytes.
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) >= 0) {
                    outFile.write(buffer, 0, bytesRead);
                }
            } finally {
                // The output stream is flushed, synced to disk and closed even when copying fails;
                // a failed sync is ignored because the data has already been written.
                outFile.flush();
                try {
                    outFile.getFD().sync();
                } catch (IOException e) {
                }
                outFile.close();
            }
            // True only when all reads, writes, the flush and the close finish without an
            // IOException.
            return true;
        } catch (IOException e) {
            Log.e(LOG_TAG, "copyToFile: error", e);
            return false;
        } finally {
            // The input stream is always closed, on success and on failure.
            closeQuietly(inputStream);
        }
    }

    public static Bitmap decodeBitmap(byte[] bitmapData) {
        // Null or empty data gives null at once without calling the decoder.
        if ((bitmapData == null) || (bitmapData.length == 0)) {
            return null;
        }
        try {
            // BitmapFactory also returns null for data it can't decode; Throwable is caught so an
            // OutOfMemoryError on a large image gives null instead of a crash.
            return BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
        } catch (Throwable e) {
            Log.w(AppUtils.LOG_TAG, "Can't create image from byte array", e);
        }
        return null;
    }

    @SuppressLint("InlinedApi")
    public static PendingIntent createActivityPendingIntent(Context context, Intent intent, int flags) {
        // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is added to
        // the caller's flags there; older versions get the flags unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }

        return PendingIntent.getActivity(
            context,
            requestCodeCounter++,
            intent,
            flags
        );
    }

    /**
     * Runs the Runnable on the calling thread if it is not null; exceptions from run still
     * propagate.
     */
    public static void runSafely(Runnable r) {
        if (r != null) {
            r.run();
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns the manifest version code, or -1 when the package can't be found.
            return pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(AppUtils.LOG_TAG, "Can't resolve application version code", e);
        }
        return -1;
    }

    public static String getVersionName(Context context) {
        String version = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;

            String[] parts = pInfo.versionName.split("\\.");
            version = "";
            for (int i = 0; (i < parts.length) && (i < 3); ++i) {
                if (version.length() > 0) {
                    version += ".";
                }
                version += parts[i];
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(AppUtils.LOG_TAG, "Can't resolve application version name", e);
        }
        // Null only when the package lookup fails.
        return version;
    }

    /**
     * Maps each listed strategy to its label resource; null or any unlisted constant gives an
     * empty string.
     */
    public static CharSequence getAuthLabel(Activity activity, BaseApplication.AuthStrategy authStrategy) {
        if (authStrategy != null) {
            switch (authStrategy) {
            case FACEBOOK:
                return activity.getText(R.string.fb_label);
            case GG:
                return activity.getText(R.string.gg_label);
            case GP:
                return activity.getText(R.string.gp_label);
            case OK:
                return activity.getText(R.string.ok_label);
            case VK:
                return activity.getText(R.string.vk_label);
            }
        }
        return "";
    }

    public static Long parseDateMillis(String input, String format) {
        if (input != null) {
            try {
                Date date;
                // The pattern uses the default locale; a null or invalid format, or text that
                // doesn't parse, is caught and logged and gives null.
                date = new SimpleDateFormat(format).parse(input);
                return date.getTime();
            } catch (Exception e) {
                Log.w(LOG_TAG, "Can't convert date to millis (" + input + ")", e);
            }
        }
        return null;
    }

    /**
     * Collects screen size, version name, app id, device info, device id and the utm_source
     * referrer into a RequestParams built with argument 0; getDeviceId2 makes the first call throw
     * on the main thread.
     */
    public static RequestParams buildDefaultParams(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Resolution is "width x height" of the default display in pixels, for example
        // "1080x1920".
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        String version = AppUtils.getVersionName(context);
        String appId = context.getResources().getString(R.string.app_name_id);
        String deviceInfoString = AppUtils.getDeviceInfo(context);
        String did = AppUtils.getDeviceId2(context);
        String partner = AppUtils.getInstallReferrerParam(context, "utm_source");
        String platformId = context.getString(R.string.app_platform);
        // Null device id, partner and version become empty strings before the setters, and the
        // subpartner is always empty.
        RequestParams params = new RequestParams(0)
            .setAppId(appId).setDeviceId(StringUtils4.nullToEmpty(did)).setDevInfo(deviceInfoString)
            .setRefPartnerId(StringUtils4.nullToEmpty(partner)).setPlatform(platformId).setSubpartnerId("")
            .setScreenResolution(screenWidth + "x" + screenHeight).setClientVersion(StringUtils4.nullToEmpty(version));

        return params;
    }

    /**
     * Same fields as buildDefaultParams; only the constructor argument differs, 1 instead of 0.
     */
    public static RequestParams buildAlternateParams(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        String version = AppUtils.getVersionName(context);
        String appId = context.getResources().getString(R.string.app_name_id);
        String deviceInfoString = AppUtils.getDeviceInfo(context);
        String did = AppUtils.getDeviceId2(context);
        String partner = AppUtils.getInstallReferrerParam(context, "utm_source");
        String platformId = context.getString(R.string.app_platform);
        RequestParams params = new RequestParams(1);
        params.setAppId(appId).setDeviceId(StringUtils4.nullToEmpty(did)).setDevInfo(deviceInfoString)
            .setRefPartnerId(StringUtils4.nullToEmpty(partner)).setPlatform(platformId).setSubpartnerId("")
            .setScreenResolution(screenWidth + "x" + screenHeight).setClientVersion(StringUtils4.nullToEmpty(version));

        return params;
    }

    /**
     * Returns referrer data. Referrers may by passed using 'referrer' query param for URLs.
     *
     * @param paramName name of the param from referrer data
     */
    public static String getInstallReferrerParam(Context context, String paramName) {
        // Reads the referrer string stored in the application preferences; with none stored, or an
        // empty one, the result is null.
        BaseApplication app = (BaseApplication) context.getApplicationContext();
        String referrarData = app.preferences.getString("key_settings_install_referrer", null);
        if (!StringUtils4.isEmpty(referrarData)) {
            try {
                // Splits on "&" and then "="; keys are URL-decoded and compared ignoring case, and
                // the first match wins, so "utm_source=abc&utm_content=x" with paramName
                // "utm_source" yields "abc" after StringUtils4.normalize.
                String[] components = referrarData.split("&");
                for (String c: components) {
                    String[] tuple = c.split("=");
                    if (paramName.equalsIgnoreCase(URLDecoder.decode(tuple[0]))) {
                        // A pair without "=" throws ArrayIndexOutOfBoundsException here, which
                        // ends the scan in the catch below and gives null even if a later pair
                        // would match.
                        return StringUtils4.normalize(URLDecoder.decode(tuple[1]));
                    }
                }
            } catch (Exception e) {
                Log.w(AppUtils.LOG_TAG, "Can't resolve partner properly from the value=" + referrarData, e);
            }
        }
        return null;
    }

    /**
     * The guest id of this device from its ANDROID_ID: a name-based UUID of it, so the raw id is
     * not sent; a random one when the system gives none.
     */
    public static String toDeviceId(String androidId) {
        if (StringUtils4.isEmpty(androidId)) {
            return UUID.randomUUID().toString();
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId2(Context context) {
        // Resolved once per process; after that the cached value is returned on any thread.
        if (cachedDeviceId == null) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // The advertising id lookup blocks, so the first call on the main thread throws
                // IllegalStateException.
                throw new IllegalStateException("getDeviceId() can't be called from UI thread");
            }
            AdvertisingIdClient.Info advertisingIdInfo = null;
            try {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Exception e) {
                Log.w(LOG_TAG, "Can't get AdvertisingId", e);
            }
            // A failed lookup or an empty advertising id falls back to a random UUID kept in the
            // default preferences under "deviceId", so the fallback id survives restarts.
            cachedDeviceId = (advertisingIdInfo != null) ? advertisingIdInfo.getId() : null;
            if (StringUtils4.isEmpty(cachedDeviceId)) {
                String deviceId = PreferenceManager.getDefaultSharedPreferences(context).getString("deviceId", null);
                if (StringUtils4.isEmpty(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                    Log.w(LOG_TAG, "AdvertisingId not available, generating UUID for this device");
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("deviceId", deviceId).apply();
                }
                cachedDeviceId = deviceId;
            }
        }
        return cachedDeviceId;
    }

    public static String getDeviceInfo(Context context) {
        // The result starts as "model/release/kernel=", then gets the parsed kernel text or
        // "Unavailable", then " resCfg=" and the screen config name.
        StringBuilder s = new StringBuilder(Build.MODEL + "/" + Build.VERSION.RELEASE + "/" + "kernel=");
        String kernelVersion = "Unavailable";
        try {
            // The first line of /proc/version is read through a 256-char buffer, and the reader is
            // closed in finally.
            BufferedReader is = new BufferedReader(new FileReader("/proc/version"), 256);
            try {
                String rawKernelVersion = is.readLine();
                Pattern PROC_VERSION_REGEX = Pattern.compile(
                        "\\w+\\s+" +  /* ignore: Linux */
                        "\\w+\\s+" +  /* ignore: version */
                        "([^\\s]+)\\s+" + /* group 1: 2.6.22-omap1 */
                        "\\(([^\\s@]+(?:@[^\\s.]+)?)[^)]*\\)\\s+" + /* group 2: (xxxxxx@xxxxx.constant) */
                        "\\((?:[^(]*\\([^)]*\\))?[^)]*\\)\\s+" +   /* ignore: (gcc ..) */
                        "([^\\s]+)\\s+" +   /* group 3: #26 */
                        "(?:PREEMPT\\s+)?" + /* ignore: PREEMPT (optional) */
                        "(.+)"              /* group 4: date */
                );
                Matcher m = PROC_VERSION_REGEX.matcher(rawKernelVersion);
                if (!m.matches()) {
                    Log.e(LOG_TAG, "Regex did not match on /proc/version: " + rawKernelVersion);
                } else if (m.groupCount() < 4) {
                    Log.e(LOG_TAG, "Regex match on /proc/version only returned " + m.groupCount()
                            + " groups");
                } else {
                    // Release, builder and build number are joined with a newline, a space and a
                    // newline, so the kernel part spans three lines.
                    kernelVersion = (new StringBuilder(m.group(1))).append("\n").append(
                            m.group(2)).append(" ").append(m.group(3)).append("\n").append(
                            m.group(4)).toString();
                }
            } finally {
                is.close();
            }
        } catch (java.io.IOException e) {
            // A read failure leaves "Unavailable" in place of the kernel part.
            Log.e(LOG_TAG, "IO Exception when getting kernel version for Device Info screen", e);
        }
        s.append(kernelVersion);
        s.append(" resCfg=").append(getScreenConfigName(context));
        return s.toString();
    }

    public static String getScreenConfigName(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Configuration config = context.getResources().getConfiguration();
        wm.getDefaultDisplay().getMetrics(metrics);
        int currentDensity = metrics.densityDpi;
        // Only the size bits of screenLayout are kept, giving one of the SCREENLAYOUT_SIZE
        // constants.
        int currentSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        String density;
        String size;
        switch (currentDensity) {
            case DisplayMetrics.DENSITY_LOW:
                density = "ldpi";
                break;

            case DisplayMetrics.DENSITY_MEDIUM:
                density = "mdpi";
                break;

            case DisplayMetrics.DENSITY_HIGH:
                density = "hdpi";
                break;

            case DisplayMetrics.DENSITY_TV:
                density = "tv";
                break;

            case DisplayMetrics.DENSITY_XHIGH:
                density = "xhdpi";
                break;

            case DisplayMetrics.DENSITY_XXHIGH:
                density = "xxhdpi";
                break;

            default:
                // Densities not listed fall through to a text that carries the raw dpi, such as
                // "unknown_density-560".
                density = "unknown_density-" + currentDensity;
        }
        switch (currentSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                size = "small";
                break;

            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                size = "normal";
                break;

            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                size = "large";
                break;

            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                size = "xlarge";
                break;

            default:
                size = "unknown_size-" + currentSize;
        }
        // Size comes first: a normal screen at xhdpi gives "normal-xhdpi".
        return new StringBuilder(size).append("-").append(density).toString();
    }

    public static Account findEmailAccount(BaseAppServiceActivity context) {
        Account account = null;
        // The three account types are tried in order, and the first type that has an account whose
        // name matches the email pattern ends the search.
        for (String accountType: new String[] {"com.google", "com.facebook.auth.login", "com.twitter.android.auth.login"}) {
            account = null;
            Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;
            try {
                AccountManager accountManager = AccountManager.get(context);
                for (Account a : accountManager.getAccountsByType(accountType)) {
                    if (EMAIL_PATTERN.matcher(a.name).matches()) {
                        account = a;
                        break;
                    }
                }
            } catch (SecurityException e) {
                // ignore
            }

            if (account != null) {
                break;
            }
        }
        // Null when no account of any of the types has an email-shaped name.
        return account;
    }

    public static int getEnumNumber(Internal.EnumMicro enumValue) {
        // Null maps to 0, so callers can't tell a missing value from an enum whose number is 0.
        if (enumValue == null) {
            return 0;
        }
        return enumValue.getNumber();
    }

    public static Long getInviterId(Context context) {
        Long inviterId = null;
        try {
            String r = AppUtils.getInstallReferrerParam(context, "utm_content");
            // The prefix "inviter_id" is 10 characters, so substring(10) keeps the digits:
            // "inviter_id42" gives 42.
            if ((r != null) && r.startsWith("inviter_id")) {
                // A non-numeric remainder throws NumberFormatException, which is logged and gives
                // null.
                inviterId = Long.valueOf(r.substring(10));
            }
        } catch (Exception e) {
            Log.w(AppUtils.LOG_TAG, "Can't determine inviter user id", e);
        }
        Log.d(AppUtils.LOG_TAG, "inviter_id=" + inviterId);
        return inviterId;
    }

    public static String getSeasonName(BaseAppServiceActivity context, long millis) {
        Calendar cal = Calendar.getInstance();
        // One day is added before reading the month, so a moment on the last day of a month falls
        // into the next month's season.
        cal.setTimeInMillis(millis + (24 * 60 * 60000L));
        final int[] seasonNames = new int[] {
            R.string.year_season_name_winter,
            R.string.year_season_name_spring,
            R.string.year_season_name_summer,
            R.string.year_season_name_autumn
        };
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        // Shifting the month by one puts December, January and February in bucket 0: March (2)
        // gives 3/3 = 1, spring, and November (10) gives 11/3 = 3, autumn.
        int seasonIndex = ((month + 1) % 12) / 3;
        if (month == Calendar.DECEMBER) {
            // December opens the winter that spans two years
            return context.getString(R.string.year_season_name_winter2,
                    year, (year + 1) % 100);
        } else {
            // January and February are winter labelled with their own year, unlike December above.
            return context.getString(seasonNames[seasonIndex], year);
        }
    }

    /**
     * Returns the MD5 of the string's bytes as 32 lowercase hex digits, or null when the MD5
     * algorithm is unavailable; a null input throws.
     */
    public static String md5(String input) {
        String md5 = null;

        try {
            // Create MessageDigest object for MD5
            MessageDigest digest = MessageDigest.getInstance("MD5");

            // Update input string in message digest
            digest.update(input.getBytes());

            // Converts message digest value in base 16 (hex)
            byte[] b = digest.digest();
            StringBuilder sHexDigest = new StringBuilder();
            for (int i = 0; i < b.length; i++) {
                // Masking with 0xFF turns the signed byte into 0 to 255 so toHexString gives no
                // sign-extended digits.
                int ai = b[i] & 0xFF;
                String s = Integer.toHexString(ai);
                // Single-digit values get a leading zero so every byte takes two characters: 0x0A
                // becomes "0a", not "a".
                if (1 == s.length()) {
                    sHexDigest.append('0');
                }
                sHexDigest.append(s);
            }
            md5 = sHexDigest.toString();

        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return md5;
    }

    public static void playClickSound(View view, boolean silent) {
        // Plays the standard click effect only when silent is false.
        if (!silent) {
            view.playSoundEffect(SoundEffectConstants.CLICK);
        }
    }
}

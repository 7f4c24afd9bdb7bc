/*
 * Static wrappers that each make one Android platform call: window inset types, MediaParser
 * parameters, SDK extension versions, a window-state accessibility event and process exit reasons.
 * Each method is one direct call with fixed arguments, so it needs the API level of the platform
 * method it calls.
 */
package unnamed;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.media.MediaParser;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaApiCompat {

    public static Insets getNavigationBarInsets(WindowInsets insets) {
        // Returns only the navigation bar insets, using the WindowInsets.Type API.
        return insets.getInsets(WindowInsets.Type.navigationBars());
    }

    public static void enableChunkIndexExposure(MediaParser mediaParser) {
        // Each MediaParser helper sets one boolean parameter by its string key; the key must match
        // exactly what the platform expects.
        mediaParser.setParameter(
                "android.media.mediaParser.exposeChunkIndexAsMediaFormat", true);
    }

    public static void enableInBandCaptionOverride(MediaParser mediaParser) {
        mediaParser.setParameter(
                "android.media.mediaParser.overrideInBandCaptionDeclarations", true);
    }

    public static void includeSupplementalData(MediaParser mediaParser) {
        mediaParser.setParameter(
                "android.media.mediaparser.includeSupplementalData", true);
    }

    public static int getExtensionVersionS() {
        // Reads the SDK extension version for the platform level Build.VERSION_CODES.S.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.displayCutout());
    }

    public static AccessibilityEvent createAccessibilityEvent() {
        // The event is created with type TYPE_WINDOW_STATE_CHANGED.
        return new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    public static List getExitReasons(ActivityManager activityManager) {
        // null package, pid 0 and maxNum 0 ask for every recorded exit reason of the calling app's
        // own package.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getExitReasonsForProcess(ActivityManager activityManager, String processName) {
        // processName is passed as the package-name argument, and maxNum 1 returns at most one
        // entry.
        return activityManager.getHistoricalProcessExitReasons(
                processName, /* pid= */ 0, /* maxNum= */ 1);
    }

    public static void disableMatroskaCuesSeeking(MediaParser mediaParser) {
        mediaParser.setParameter(
                "android.media.mediaparser.matroska.disableCuesSeeking", true);
    }

    public static void setParameter(MediaParser mediaParser, String name, Object value) {
        // Passes any name and value straight through for keys the fixed helpers do not cover.
        mediaParser.setParameter(name, value);
    }

    public static void setCaptionFormats(MediaParser mediaParser, ArrayList captionFormats) {
        // Unlike the boolean helpers, this key takes the list of caption formats as its value.
        mediaParser.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    public static int getExtensionVersionDev() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static Insets getSystemGesturesInsets(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemGestures());
    }

    public static List getExitReasonsForProcessLimited(ActivityManager activityManager, String processName) {
        // Same query as getExitReasonsForProcess, but returns up to 10 entries.
        return activityManager.getHistoricalProcessExitReasons(
                processName, /* pid= */ 0, /* maxNum= */ 10);
    }

    public static void exposeDummySeekMap(MediaParser mediaParser) {
        mediaParser.setParameter("android.media.mediaparser.exposeDummySeekMap", true);
    }
}

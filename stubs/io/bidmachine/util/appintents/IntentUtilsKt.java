// Stand-in for io.bidmachine.util.appintents.IntentUtilsKt, from the BidMachine ad SDK (not
// served): only the members the bundled code calls; they do nothing and answer empty.
package io.bidmachine.util.appintents;

import android.content.Context;

import io.bidmachine.util.Executable;

public class IntentUtilsKt {
    /** Opens an ad's link; no ad shows here, so there is nothing to open and no result to report. */
    public static void a(Context context, String url, Executable callback) {
    }
}

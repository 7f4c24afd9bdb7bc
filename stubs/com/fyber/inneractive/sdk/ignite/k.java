// Stand-in for com.fyber.inneractive.sdk.ignite.k, the Fyber SDK's logger (not served): only the
// members called. Writes to Android's log.
package com.fyber.inneractive.sdk.ignite;

public class k {
    public void d(String message, Object... args) { android.util.Log.d("Fyber", String.format(message, args)); }

    public void w(String message, Object... args) { android.util.Log.w("Fyber", String.format(message, args)); }
}

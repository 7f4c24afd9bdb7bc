// Stand-in for androidx.core's runnable that hands a retrieved typeface to the font callback: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

public class TypefaceRunnable implements Runnable {
    public final int kind;
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;

    public TypefaceRunnable(int kind, FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}

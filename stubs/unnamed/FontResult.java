// Stand-in for androidx.core's font request result (package-private there): a typeface or a failure status: only the members the bundled code (ObjectHolder, ResultCallback) calls.
package unnamed;

import android.graphics.Typeface;

public class FontResult {
    public Typeface typeface;
    public int status;

    /** A failed request: no typeface, only the status (e.g. -3 when nothing came back). */
    public FontResult(int status) {
        this.typeface = null;
        this.status = status;
    }
}

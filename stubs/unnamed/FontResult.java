// Stand-in for androidx.core's font request result (package-private there): a typeface or a failure status: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import android.graphics.Typeface;

public class FontResult {
    public Typeface typeface;
    public int status;
}

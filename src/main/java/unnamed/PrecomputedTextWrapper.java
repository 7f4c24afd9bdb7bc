/*
 * LayoutSnapshot subclass that counts text as precomputed when it is a platform PrecomputedText or
 * a PrecomputedSpannable; its mode goes unchanged to the superclass.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextWrapper extends LayoutSnapshot {
    @Override
    public final boolean isPrecomputed(CharSequence text) {
        return text instanceof PrecomputedText || (text instanceof PrecomputedSpannable);
    }

    public PrecomputedTextWrapper(int mode) {
        super(mode);
    }
}

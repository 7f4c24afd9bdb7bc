/*
 * Sets the paint colour to fully transparent when the spanned text is drawn, so the characters
 * keep their space but cannot be seen.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Span making the text transparent
 *
 */
public final class TransparentTextSpan extends CharacterStyle implements UpdateAppearance {
    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.TRANSPARENT);
    }
}

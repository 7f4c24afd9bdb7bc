/*
 * Applies the stored shadow's radius, offsets and color to the text paint when the span updates
 * draw state, ignoring a null paint.
 */
package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

class ShadowSpan(@JvmField val shadow: ShadowParams) : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint?) {
        tp?.setShadowLayer(shadow.radius, shadow.offsetX, shadow.offsetY, shadow.color)
    }
}

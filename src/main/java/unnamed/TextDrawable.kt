/*
 * Draws the TextPainter's text, if it has any, centred in the drawable's bounds and shifted by the
 * style's offsets.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.abs

class TextDrawable(val textStyle: TextStyle) : Drawable() {

  val textPainter = TextPainter(textStyle)
  val textBounds = RectF()

  override fun draw(canvas: Canvas) {
    val bounds = textBounds
    // Copies the current bounds into textBounds, which getIntrinsicWidth also reads. Until the
    // first draw, textBounds is empty and the intrinsic width is just |offsetX|.
    bounds.set(getBounds())

    val centerX = bounds.centerX()
    val centerY = bounds.centerY()
    textPainter.text?.let { text ->
      val style = textPainter.textStyle
      // Subtracting halfTextWidth centres the text on centerX. Adding baselineOffset places the
      // baseline relative to centerY.
      canvas.drawText(text,
          centerX - textPainter.halfTextWidth + style.offsetX,
          centerY + textPainter.baselineOffset + style.offsetY,
          textPainter.paint)
    }
  }

  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  override fun getOpacity(): Int =
      PixelFormat.TRANSLUCENT

  override fun getIntrinsicWidth(): Int =
      (textBounds.width() + abs(textStyle.offsetX)).toInt()

  /**
   * Uses the style's height, not the bounds, so it is the same before and after draw.
   */
  override fun getIntrinsicHeight(): Int =
      (textStyle.height + abs(textStyle.offsetY)).toInt()
}

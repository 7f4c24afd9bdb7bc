package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Strikes through an old price: the first `words` words of the spanned text (the last ones when
 * fromStart is false) are drawn in `color` with the line drawable stretched across them; the rest
 * is drawn as it is.
 */
public final class StrokeSpan extends ReplacementSpan {
    public final Drawable line;
    public final int words;
    public final boolean fromStart;
    /** Colour of the struck words; 0 keeps the text colour. */
    public int color;

    public StrokeSpan(Drawable line, int words, boolean fromStart) {
        this.line = line;
        this.words = words;
        this.fromStart = fromStart;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        String s = text.subSequence(start, end).toString();
        int cut = splitAt(s);
        int struckFrom = fromStart ? 0 : cut;
        int struckTo = fromStart ? cut : s.length();
        int textColor = paint.getColor();
        float pos = x;
        float struckX = x;
        float struckWidth = 0f;
        if (struckFrom > 0) {
            canvas.drawText(s, 0, struckFrom, pos, y, paint);
            pos += paint.measureText(s, 0, struckFrom);
        }
        if (struckTo > struckFrom) {
            if (color != 0) {
                paint.setColor(color);
            }
            struckX = pos;
            struckWidth = paint.measureText(s, struckFrom, struckTo);
            canvas.drawText(s, struckFrom, struckTo, pos, y, paint);
            paint.setColor(textColor);
            pos += struckWidth;
        }
        if (struckTo < s.length()) {
            canvas.drawText(s, struckTo, s.length(), pos, y, paint);
        }
        if (line != null && struckWidth > 0f) {
            // The line crosses the middle of the lower-case letters.
            Paint.FontMetrics m = paint.getFontMetrics();
            int mid = Math.round(y + (m.ascent + m.descent) / 2f * 0.6f);
            int h = Math.max(1, line.getIntrinsicHeight() > 0 ? line.getIntrinsicHeight() : 2);
            line.setBounds(Math.round(struckX), mid - h / 2, Math.round(struckX + struckWidth), mid - h / 2 + h);
            line.draw(canvas);
        }
    }

    /** Where the struck words end (fromStart) or begin (otherwise). */
    private int splitAt(String s) {
        String t = s.trim();
        int lead = s.indexOf(t.isEmpty() ? s : t);
        String[] parts = t.split("\\s+");
        if (t.isEmpty() || words <= 0 || words >= parts.length) {
            return fromStart ? s.length() : 0;
        }
        int pos = lead;
        int count = fromStart ? words : parts.length - words;
        for (int i = 0; i < count; i++) {
            pos = s.indexOf(parts[i], pos) + parts[i].length();
        }
        return fromStart ? pos : s.indexOf(parts[count], pos);
    }
}

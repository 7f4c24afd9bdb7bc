/*
 * Accumulates caption text for one cue. Characters go into a current line capped at 32, style
 * changes are recorded as StyleSpan positions into that line, and finished lines are kept
 * separately. build joins the finished lines with the styled current line, then derives horizontal
 * position, justification and line number from indent, tab offset, row and mode; buildSpannedText
 * turns the recorded style positions into underline, italic and color spans.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public final class Cea608CueBuilder {
    /**
     * StyleSpan entries read in list order; each position is an offset into currentLine where that
     * span's style takes effect.
     */
    public final ArrayList styleSpans;
    public final ArrayList completedLines;
    public final StringBuilder currentLine;
    public int row;
    public int indent;
    public int tabOffset;
    public int mode;
    public int screenRows;

    public Cea608CueBuilder(int mode, int screenRows) {
        styleSpans = new ArrayList();
        completedLines = new ArrayList();
        currentLine = new StringBuilder();
        this.mode = mode;
        styleSpans.clear();
        completedLines.clear();
        currentLine.setLength(0);
        // Row 15 is the default; build maps rows above 7 to row - 17, so 15 gives line -2.
        row = 15;
        indent = 0;
        tabOffset = 0;
        this.screenRows = screenRows;
    }

    public void appendChar(char ch) {
        // Characters past 32 are dropped silently, matching the 32-column width build uses when
        // computing padding.
        if(currentLine.length() < 32)
            currentLine.append(ch);
    }

    public void backspace() {
        int length = currentLine.length();
        if(length <= 0)
            return;
        currentLine.delete(length - 1, length);
        // Spans sitting at the old end of the line are pulled back one place so they do not point
        // past the shortened text, and the walk stops at the first span elsewhere; deleting from
        // "abc" moves a span at 3 to 2.
        for(int i = styleSpans.size() - 1; i >= 0; i--) {
            StyleSpan span = (StyleSpan)styleSpans.get(i);
            if(span.position == length)
                span.position -= 1;
            else
                return;
        }

    }

    public CueData build(int justification) {
        SpannableStringBuilder cueString = new SpannableStringBuilder();
        for(int i = 0; i < completedLines.size(); i++) {
            cueString.append((CharSequence)completedLines.get(i));
            cueString.append('\n');
        }
        cueString.append(buildSpannedText());
        // Nothing to show yields null rather than an empty cue.
        if(cueString.length() == 0)
            return null;
        int startPadding = indent + tabOffset;
        int endPadding = 32 - startPadding - cueString.length();
        int startEndPaddingDelta = startPadding - endPadding;
        // Integer.MIN_VALUE means no justification was passed, so one is chosen: in mode 2 with
        // start and end padding within 2 of each other, or text overflowing the width, it becomes
        // 1 and the cue is centered; otherwise mode 2 with more start padding gives 2, and
        // everything else 0. Example: mode 2, indent 4, 10 characters gives start 4, end 18, delta
        // -14, so 0.
        if(justification == -2147483648)
            if(mode != 2 || Math.abs(startEndPaddingDelta) >= 3 && endPadding >= 0)
                if(mode == 2 && startEndPaddingDelta > 0)
                    justification = 2;
                else
                    justification = 0;
            else
                justification = 1;
        // Columns map into the 0.1 to 0.9 range: justification 0 with start padding 4 gives 4 / 32
        // * 0.8 + 0.1 = 0.2.
        float position = justification != 1
                ? (justification == 2 ? 32 - endPadding : startPadding) / 32F * 0.8F + 0.1F
                : 0.5F;
        int line = row > 7 ? row - 17 : mode == 1 ? row - (screenRows - 1) : row;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        return new CueData(cueString, alignment, null, null, line, 1,
                -2147483648, position,
                justification, -2147483648, -3.4028235E38F,
                -3.4028235E38F, -3.4028235E38F, false,
                -16777216, -2147483648, 0f);
    }

    public SpannableString buildSpannedText() {
        SpannableStringBuilder builder = new SpannableStringBuilder(currentLine);
        int length = builder.length();
        int underlineStartPosition = -1;
        int italicsStartPosition = -1;
        int color = -1;
        int nextColor = -1;
        int i = 0;
        int colorStartPosition = 0;
        boolean nextItalicsEnabled = false;
        while(i < styleSpans.size()) {
            StyleSpan span = (StyleSpan)styleSpans.get(i);
            boolean nextUnderlineEnabled = span.underline;
            int nextStyle = span.styleId;
            // Style 8 keeps the previous italics and color; style 7 is italics without its own color
            if(nextStyle != 8) {
                nextItalicsEnabled = nextStyle == 7;
                if(nextStyle != 7)
                    nextColor = Cea608Decoder.COLORS[nextStyle];
            }
            int position = span.position;
            i++;
            // A span that ends where it begins adds no span, yet its color and italics choice
            // still carries into the next span; only its underline is lost.
            if(position == (i < styleSpans.size() ? ((StyleSpan)styleSpans.get(i)).position : length))
                continue;
            if(underlineStartPosition != -1 && !nextUnderlineEnabled) {
                BoundsMessages.applyUnderline(builder, underlineStartPosition, position, 33);
                underlineStartPosition = -1;
            } else if(underlineStartPosition == -1 && nextUnderlineEnabled) {
                underlineStartPosition = position;
            }
            if(italicsStartPosition != -1 && !nextItalicsEnabled) {
                BoundsMessages.applyStyleSpan(2, builder, italicsStartPosition, position, 33);
                italicsStartPosition = -1;
            } else if(italicsStartPosition == -1 && nextItalicsEnabled) {
                italicsStartPosition = position;
            }
            // Color spans close only on a change, so neighbouring runs of one color merge; the
            // starting -1 means no color span is open yet.
            if(nextColor != color) {
                if(color != -1)
                    builder.setSpan(new ForegroundColorSpan(color), colorStartPosition, position, 33);
                color = nextColor;
                colorStartPosition = position;
            }
        }

        // Styles still open at the end run to the line end, unless they would be empty.
        if(underlineStartPosition != -1 && underlineStartPosition != length)
            BoundsMessages.applyUnderline(builder, underlineStartPosition, length, 33);
        if(italicsStartPosition != -1 && italicsStartPosition != length)
            BoundsMessages.applyStyleSpan(2, builder, italicsStartPosition, length, 33);
        if(colorStartPosition != length && color != -1)
            builder.setSpan(new ForegroundColorSpan(color), colorStartPosition, length, 33);
        return new SpannableString(builder);
    }

    public boolean isEmpty() {
        return styleSpans.isEmpty() && completedLines.isEmpty() && currentLine.length() == 0;
    }

}

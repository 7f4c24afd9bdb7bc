package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String checks and the number, money and date formatting of the UI.
 */
public final class StringUtils4 {

    /** Grouped integer format, e.g. 1234567 -> "1,234,567". */
    public static final NumberFormat NUMBER_FORMAT = NumberFormat.getIntegerInstance();
    public static final NumberFormat numberFormat = NUMBER_FORMAT;
    /** Same grouped format; the callers that use this name format chip counts with it. */
    public static final NumberFormat dateFormat = NUMBER_FORMAT;

    /** Suffixes for thousands, millions, billions and trillions. */
    private static final String[] SUFFIXES = {"", "K", "M", "B", "T"};

    private StringUtils4() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String emptyIfNull(String s) {
        return nullToEmpty(s);
    }

    /** Trimmed text, or null when nothing is left. */
    public static String normalize(String s) {
        if (s == null) {
            return null;
        }
        String trimmed = s.trim();
        return trimmed.length() == 0 ? null : trimmed;
    }

    /** Text made safe for a single log line: control characters become spaces. */
    public static String sanitize(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            sb.append(Character.isISOControl(c) ? ' ' : c);
        }
        return sb.toString();
    }

    /** Text of a value for a label: null gives an empty text. */
    public static CharSequence toText(Object value) {
        if (value == null) {
            return "";
        }
        return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }

    /**
     * Grouped amount, shortened with a K/M/B/T suffix once it has more than maxGroups + 1 digit
     * groups. With maxGroups 1: 999,999 stays in full, 1,250,000 becomes "1,250K".
     * With maxGroups 0: 1,500 becomes "1.5K".
     */
    public static String formatAmount(Context context, int maxGroups, long amount) {
        Locale locale = localeOf(context);
        long limit = 1000L;
        for (int i = 0; i < maxGroups && limit < Long.MAX_VALUE / 1000L; i++) {
            limit *= 1000L;
        }
        long abs = Math.abs(amount);
        if (abs < limit) {
            return NumberFormat.getIntegerInstance(locale).format(amount);
        }
        int suffix = 0;
        double value = amount;
        while (Math.abs(value) >= limit && suffix < SUFFIXES.length - 1) {
            value /= 1000.0;
            suffix++;
        }
        DecimalFormat format = new DecimalFormat("#,##0.#", DecimalFormatSymbols.getInstance(locale));
        format.setRoundingMode(java.math.RoundingMode.DOWN);
        return format.format(value) + SUFFIXES[suffix];
    }

    public static String formatMoney(Context context, int maxGroups, long amount) {
        return formatAmount(context, maxGroups, amount);
    }

    /** Money on table labels: full up to 999,999, shortened beyond. */
    public static String formatMoney(Context context, long amount) {
        return formatAmount(context, 1, amount);
    }

    /** Shortest form: everything from 1,000 gets a suffix. */
    public static String formatMoneyShort(Context context, long amount) {
        return formatAmount(context, 0, amount);
    }

    public static String formatChips(Context context, long amount) {
        return formatAmount(context, 1, amount);
    }

    public static String format(Context context, long value) {
        return formatAmount(context, 1, value);
    }

    /** Date in the given DateFormat style (SHORT, MEDIUM, ...). */
    public static String formatDate(int style, long millis) {
        return DateFormat.getDateInstance(style).format(new Date(millis));
    }

    /**
     * Applies the spans to the parts of the text between pairs of markers, or to the whole text
     * when the marker is null. With removeMarkers the markers are dropped from the result.
     * Each span object is used once, so with several marked parts only the first gets a span
     * object itself and the rest get copies made through CharacterStyle.wrap.
     */
    public static CharSequence styleText(CharSequence text, String marker, boolean removeMarkers, Object... spans) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        if (marker == null || marker.length() == 0) {
            setSpans(sb, 0, sb.length(), spans, true);
            return sb;
        }
        int from = 0;
        boolean first = true;
        while (true) {
            int start = sb.toString().indexOf(marker, from);
            if (start < 0) {
                break;
            }
            int end = sb.toString().indexOf(marker, start + marker.length());
            if (end < 0) {
                break;
            }
            if (removeMarkers) {
                sb.delete(end, end + marker.length());
                sb.delete(start, start + marker.length());
                end -= marker.length();
                setSpans(sb, start, end, spans, first);
                from = end;
            } else {
                setSpans(sb, start, end + marker.length(), spans, first);
                from = end + marker.length();
            }
            first = false;
        }
        return sb;
    }

    public static CharSequence formatWithSpans(CharSequence text, String marker, boolean removeMarkers, Object... spans) {
        return styleText(text, marker, removeMarkers, spans);
    }

    private static void setSpans(SpannableStringBuilder sb, int start, int end, Object[] spans, boolean original) {
        if (spans == null) {
            return;
        }
        for (Object span : spans) {
            Object s = span;
            if (!original && span instanceof CharacterStyle) {
                s = CharacterStyle.wrap((CharacterStyle) span);
            }
            sb.setSpan(s, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static Locale localeOf(Context context) {
        if (context != null) {
            return context.getResources().getConfiguration().locale;
        }
        return Locale.getDefault();
    }
}

package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.util.Linkify;

/**
 * Turns web addresses and e-mail addresses in a text into link spans (URLSpan), so a TextView
 * with LinkMovementMethod makes them clickable without its own auto-link.
 */
public final class LinkPatterns {

    public static final int PATTERNS = Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES;

    private LinkPatterns() {
    }

    public static CharSequence linkify(Context context, CharSequence text) {
        if (text == null) {
            return null;
        }
        SpannableString spannable = new SpannableString(text);
        Linkify.addLinks(spannable, PATTERNS);
        return spannable;
    }

    public static CharSequence apply(Context context, CharSequence text) {
        return linkify(context, text);
    }

    /** Formats the string resource with the arguments, then links it. */
    public static CharSequence formatText(Context context, int resId, Object... args) {
        return linkify(context, context.getString(resId, args));
    }

    public static CharSequence formatString(Context context, int resId, Object... args) {
        return formatText(context, resId, args);
    }
}

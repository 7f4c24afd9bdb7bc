package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

/** Texts from string resources that carry simple HTML markup (bold numbers, colours). */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    /** The string resId formatted with args, its markup turned into spans. */
    public static Spanned formatHtml(Context context, int resId, Object... args) {
        return Html.fromHtml(context.getString(resId, args), Html.FROM_HTML_MODE_LEGACY);
    }
}

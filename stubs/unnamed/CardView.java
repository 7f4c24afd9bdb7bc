// Stand-in for androidx CardView's obfuscated internals (content padding d, shadow padding e, the
// static setPadding bridge a) that the served CardView lacks; only the bundled library fragments
// call it (ObjectHolder's card delegate).
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /** Insets the card's shadow takes on each side. */
    public final Rect d = new Rect();
    /** The padding the user set. */
    public final Rect e = new Rect();

    public CardView(Context context) {
        super(context);
    }

    /** Applies the padding to the view itself (the real card's super.setPadding). */
    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}

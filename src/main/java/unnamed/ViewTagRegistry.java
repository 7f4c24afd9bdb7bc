package unnamed;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Per-view state kept outside the views (weak keys), and content delivery to views.
 */
public final class ViewTagRegistry {

    public static final WeakHashMap<View, Object> registry = new WeakHashMap<View, Object>();

    private ViewTagRegistry() {
    }

    /**
     * Hands pasted or dropped content to the view's receiver; returns the part it did not
     * consume, or null when all of it was used.
     */
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}

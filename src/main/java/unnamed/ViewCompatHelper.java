package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/**
 * Compat animators of views, one per view while it lives.
 */
public final class ViewCompatHelper {

    /** The animator of each view; weak keys let views go. */
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap =
            new WeakHashMap<View, ViewPropertyAnimatorCompat>();

    private ViewCompatHelper() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        ViewPropertyAnimatorCompat animator = viewMap.get(view);
        if (animator == null) {
            animator = ViewCompat.animate(view);
            viewMap.put(view, animator);
        }
        return animator;
    }
}

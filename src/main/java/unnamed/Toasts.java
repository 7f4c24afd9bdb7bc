package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Toast helper used by the registration result callback. */
public final class Toasts {
    private Toasts() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}

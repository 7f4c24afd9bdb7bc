package unnamed;

import android.content.Context;

/** Holds the application context for code that has no other way to reach it. */
public final class ContextHolder {
    public Context context;

    public ContextHolder() {
    }

    public ContextHolder(Context context) {
        this.context = context;
    }
}

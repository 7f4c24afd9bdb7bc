package unnamed;

import android.content.Context;

/** A purchase made from a screen: its context shows the congratulations (TaskRunnable3 kind 21). */
public final class Purchase {
    private final Context context;

    public Purchase(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

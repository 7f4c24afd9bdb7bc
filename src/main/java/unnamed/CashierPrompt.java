package unnamed;

import android.content.Context;

/** What a "go to the cashier" button needs: the context to open the cashier from. */
public final class CashierPrompt {

    public final Context context;

    public CashierPrompt(Context context) {
        this.context = context;
    }
}

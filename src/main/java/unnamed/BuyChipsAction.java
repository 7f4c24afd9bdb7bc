package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.CashierActivity;

/**
 * The cashier's money button: shows the buy chips tab. kind 1 is the button in the header, kind 0
 * the one inside the tab.
 */
public final class BuyChipsAction implements View.OnClickListener {
    public final CashierActivity activity;
    public final int kind;

    public BuyChipsAction(CashierActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.tabHost.setCurrentTabByTag("tab_buy_chips");
    }
}

package unnamed;

import android.app.Activity;

import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

/**
 * The cashier price list's listener of the purchase double bonus: each change goes to the UI
 * thread (UiUpdateRunnable kind 0), which marks the prices doubled while bonuses remain and
 * reloads them on a change after the first.
 */
public final class DoubleBonusWatcher extends PurchaseDoubleBonusInfoListenerStub {
    public final BuyJagMoneyFragment fragment;
    /** Set after the first change has been applied. */
    public boolean started;

    public DoubleBonusWatcher(BuyJagMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribed(int remainingBonuses, int totalBonuses) {
        onBonusInfoChanged(remainingBonuses, totalBonuses);
    }

    @Override
    public final void onBonusInfoChanged(int remainingBonuses, int totalBonuses) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new UiUpdateRunnable(remainingBonuses, totalBonuses, 0, this));
        }
    }

    @Override
    public final void onUnsubscribed() {
        onBonusInfoChanged(0, 0);
    }
}

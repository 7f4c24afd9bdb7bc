package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;

/**
 * The lobby's listener of the purchase double bonus: how many double-bonus purchases of the total
 * are left (currentCount of requiredCount); completed when they are unlimited (premium), which
 * needs no hint. Each change refreshes the cashier hint.
 */
public final class PurchaseBonusListener extends PurchaseDoubleBonusInfoListenerStub {
    public final ShellActivity activity;
    public volatile int requiredCount;
    public volatile int currentCount;
    public volatile boolean completed;

    public PurchaseBonusListener(ShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribed(int remainingBonuses, int totalBonuses) {
        onBonusInfoChanged(remainingBonuses, totalBonuses);
    }

    @Override
    public final void onBonusInfoChanged(int remainingBonuses, int totalBonuses) {
        currentCount = remainingBonuses;
        requiredCount = totalBonuses;
        completed = totalBonuses == Integer.MAX_VALUE;
        refreshHint();
    }

    @Override
    public final void onUnsubscribed() {
        currentCount = 0;
        requiredCount = 0;
        refreshHint();
    }

    public final void refreshHint() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.updateCashierHint();
            }
        });
    }
}

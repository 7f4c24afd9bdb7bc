package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * Price listener of one super jackpot item's buy fragment: keeps the price under the item id and
 * shows it on the item (and on the wheel's buy label when the item is the selected one).
 */
public final class ItemPriceCallback implements ScreenCallbacks {
    public final SuperJackpotActivity activity;
    public final String contentCode;
    public final int itemId;

    public ItemPriceCallback(SuperJackpotActivity activity, String contentCode, int itemId) {
        this.activity = activity;
        this.contentCode = contentCode;
        this.itemId = itemId;
    }

    @Override
    public final void onPriceReceived(final IPaymentSystemPrice price) {
        Log.d("SuperJackpotActivity", "Price for content " + contentCode + ": " + price);
        synchronized (activity) {
            activity.prices.put(itemId, price);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RoyalMegaBonus itemInfo = activity.findItemInfo(itemId);
                if (!activity.created || itemInfo == null || itemId < 1 || itemId > activity.itemViews.length) {
                    return;
                }
                activity.bindItem(itemId, activity.itemViews[itemId - 1], itemInfo, price);
                if (itemId == activity.selectedItem && activity.megaBonusScene != null) {
                    activity.updateBuySpinsLabel();
                }
            }
        });
    }
}

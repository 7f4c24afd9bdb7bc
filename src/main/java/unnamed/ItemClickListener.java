package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

/**
 * The button of a super jackpot item (kind 1): the item becomes the selected one; with free
 * spins its wheel opens, otherwise a purchase of spins for it starts.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final SuperJackpotActivity activity;
    public final int itemId;
    public final int kind;

    public ItemClickListener(SuperJackpotActivity activity, int itemId, int kind) {
        this.activity = activity;
        this.itemId = itemId;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (activity.isAnimating) {
            return;
        }
        activity.selectedItem = itemId;
        if (activity.hasFreeSpins()) {
            activity.showMegaBonusScene();
        } else {
            activity.requestBuySpins(itemId);
        }
    }
}

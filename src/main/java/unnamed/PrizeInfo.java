package unnamed;

import android.view.View;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Shows the prize of a taken gift: card is the prize card that was turned, null when the gift
 * came from the spin button; gift holds the bonus the server gave.
 */
public interface PrizeInfo {

    void onGiftReceived(View card, IGiftInfo gift);
}

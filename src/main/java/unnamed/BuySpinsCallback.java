package unnamed;

import android.util.Log;

/**
 * End of a purchase of super jackpot spins (kind 0). The bought spins come back from the server
 * in the next royal mega bonus infos, which open the wheel; here the outcome is only logged.
 */
public final class BuySpinsCallback implements PurchaseCallback {
    public final int kind;

    public BuySpinsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(boolean success) {
        Log.d("SuperJackpotActivity", success ? "Spins bought" : "Spins not bought");
    }
}

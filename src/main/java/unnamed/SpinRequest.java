package unnamed;

import android.animation.TimeInterpolator;
import android.util.Log;

import org.json.JSONObject;

/**
 * Small stateless answers by kind: 8, 12 and 21 end a content purchase (mega bonus spins,
 * premium account, special offer; the screens update from the balance events, so the outcome is
 * only logged); 20 reads version 3 crash-report settings; 26 turns the career level glow at an
 * even speed; 27 is the lobby's tournaments filter (valid career tournaments and all offers).
 */
public final class SpinRequest implements PurchaseCallback, TournamentsConfig, TimeInterpolator, SettingsJsonTransform {
    public final int kind;

    public SpinRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(boolean success) {
        String what = kind == 8 ? "spins" : kind == 12 ? "premium account" : "special offer";
        Log.d("BuyContent", "purchase of " + what + (success ? " completed" : " not completed"));
    }

    @Override
    public final boolean accepts(TournamentEntry entry) {
        return entry.data == null || entry.data.isValid();
    }

    @Override
    public final float getInterpolation(float input) {
        // Linear, so each repeat of the full turn joins the next without a pause.
        return input;
    }

    @Override
    public final SettingsData buildFromJson(SpinRequest timeProvider, JSONObject settingsJson) {
        return new SettingsData(settingsJson.optInt("settings_version", 3));
    }
}

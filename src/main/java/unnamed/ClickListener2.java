package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * Taps by kind: 0 a move button of the table screen (MoveChoicePanel, the HumanMove) sends its
 * move at once (blinds, call, check, fold, all-in...); 2 a ready gift item's take button
 * (MegaBonusActivity, the item's chips pack) opens its prize there; 4 an animated smile of the
 * smile picker (SmilePopup, the smile's name) goes to the chat.
 */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public ClickListener2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 4) {
            ((SmilePopup) target).pick((String) value);
            return;
        }
        if (kind == 2) {
            MegaBonusActivity activity = (MegaBonusActivity) target;
            activity.openPrizeDialog((View) value, activity.multiModeHandler);
            return;
        }
        HumanMove move = (HumanMove) value;
        ((MoveChoicePanel) target).fragment.sendGameMove2(move.moveType, move.eventNumber, move.moveCost, move.partyId);
    }
}

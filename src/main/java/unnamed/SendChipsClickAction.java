package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.SendChipsActivity;

/**
 * Click on the send-chips button: hands the clicked view and the balance shown (kept as the
 * balance label's tag) to the activity.
 */
public final class SendChipsClickAction implements View.OnClickListener {
    public final SendChipsActivity activity;

    public SendChipsClickAction(SendChipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Object balance = activity.cashChipsView.getTag();
        activity.onSendChips(view, balance instanceof Long ? (Long) balance : 0L);
    }
}

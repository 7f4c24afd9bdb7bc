package unnamed;

import android.view.View;

import com.renlano.client.android.services.gameservice.entities.HumanMove;

/**
 * One slot of the move choice panel (MoveChoicePanel.setMoves): a move button with its text and
 * click listener, a pre-move check cell (move.isAutoMove), or an empty slot kept hidden.
 */
public final class MoveOption {
    public HumanMove move;
    public String text;
    public View.OnClickListener clickListener;
    public boolean empty;

    public MoveOption() {
    }

    public MoveOption(HumanMove move, String text, View.OnClickListener clickListener) {
        this.move = move;
        this.text = text;
        this.clickListener = clickListener;
    }
}

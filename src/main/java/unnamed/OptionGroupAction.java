package unnamed;

import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * The sit-out / time-out moves: kind 0 "back" tells the server the human is ready to play again
 * (off the main thread), kind 1 shows the table's info section.
 */
public final class OptionGroupAction implements View.OnClickListener {
    public final MoveChoicePanel panel;
    public final int kind;

    public OptionGroupAction(MoveChoicePanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        final TPGameFragment fragment = panel.fragment;
        if (kind != 0) {
            fragment.showTableInfo();
            return;
        }
        final TableGameService service = fragment.gameService;
        if (service == null) {
            return;
        }
        final long tableId = fragment.tableId;
        fragment.postToApplication(new Runnable() {
            @Override
            public void run() {
                try {
                    service.setReadyState(tableId, true);
                } catch (RemoteException e) {
                }
            }
        });
    }
}

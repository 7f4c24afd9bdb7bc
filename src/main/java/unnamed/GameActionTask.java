package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.gameservice.entities.HandDescriptor;

import java.util.ArrayList;

/**
 * Hole cards dealt (table event 1, "gettingCardsHands"): the cards fly to the seats one after
 * another, first cards round the table then second cards; the step ends when all have landed.
 */
public final class GameActionTask extends BaseTask {
    /** Time between two cards of the deal. */
    public static final long DEAL_STEP_MS = 120L;

    public GameActionTask(Bundle params, TPGameFragment fragment) {
        super(params, fragment);
    }

    @Override
    public final void dispatch() {
        ArrayList<HandDescriptor> hands = params.getParcelableArrayList("gettingCardsHands");
        CompletionCallback counter = new CompletionCallback(new Runnable() {
            @Override
            public void run() {
                complete();
            }
        }, 1, 2);
        try {
            if (hands == null || skipAnimation) {
                return;
            }
            long delay = 0L;
            for (int round = 0; round < 2; round++) {
                for (HandDescriptor hand : hands) {
                    TablePlaceView place = (TablePlaceView) fragment.getPlace(hand.placeNumber);
                    if (place != null) {
                        counter.acquire();
                        place.animateDeal(round == 0, delay, counter);
                        delay += DEAL_STEP_MS;
                    }
                }
            }
        } finally {
            counter.run();
        }
    }
}

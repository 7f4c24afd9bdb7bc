package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * The human's seat at the table screen: the fragment it belongs to and the seat, -1 while the
 * human has none.
 */
public final class SeatController {
    public final TPGameFragment fragment;
    public int seat;

    public SeatController(TPGameFragment fragment, int seat) {
        this.fragment = fragment;
        this.seat = seat;
    }
}

package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * After a table state restore: the seat that moved before loses its highlight, the seat moving
 * now gets it.
 */
public final class CurrentMoveTask extends BaseTask {
    public final TablePlaceView previous;
    public final TablePlaceView current;

    public CurrentMoveTask(TPGameFragment fragment, TablePlaceView previous, TablePlaceView current) {
        super(null, fragment);
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final void dispatch() {
        applyUpdate();
        complete();
    }

    @Override
    public final void applyUpdate() {
        if (previous != null && previous != current) {
            previous.setHighlighted(false);
        }
        if (current != null) {
            current.setHighlighted(true);
        }
    }
}

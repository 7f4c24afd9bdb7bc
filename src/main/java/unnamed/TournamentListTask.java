/*
 * Runnable that hands a received prize-places list to TournamentInfoListener.showPrizes.
 */
package unnamed;

import java.util.ArrayList;

/** Shows the prize places list, received whole (kind 0) or updated (kind 1). */
public final class TournamentListTask implements Runnable {
    public final TournamentInfoListener listener;
    public final ArrayList list;
    public final int kind;

    public TournamentListTask(TournamentInfoListener listener, ArrayList list, int kind) {
        this.listener = listener;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Skips the update when the list is null or when TournamentInfoTask has not yet set the
        // listener's tournament info.
        if (listener.tournamentInfo != null && list != null) {
            listener.showPrizes(list);
        }
    }
}

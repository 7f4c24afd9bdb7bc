package unnamed;

import android.animation.Animator;

/**
 * A seat's bet flying from its stack to its bet: the stack shows the bet taken off as the chips
 * leave, the bet shows the new amount when they land.
 */
public final class BetChipsAnimatorListener extends MultiAnimatorListener {
    public final TablePlaceView place;
    public final long cash;
    public final long added;
    public final long bet;

    public BetChipsAnimatorListener(TablePlaceView place, long cash, long added, long bet) {
        this.place = place;
        this.cash = cash;
        this.added = added;
        this.bet = bet;
    }

    @Override
    public void onStarted() {
        place.setCash(cash - added);
    }

    @Override
    public void onEnded(Animator animation) {
        place.setBet(bet + added);
    }
}

package unnamed;

import android.animation.Animator;

/**
 * Chips of a seat's bet flying off (TPGameFragment.moveChipsToPlace): when they land, the seat's
 * bet shows nothing more unless a newer flight (chips group) started meanwhile.
 */
public final class PlaceChipsAnimationListener extends ChipsAnimationListener {
    public final TablePlaceView place;
    public final long chipsGroupId;
    public final long value;

    public PlaceChipsAnimationListener(TablePlaceView place, long chipsGroupId, long value) {
        this.place = place;
        this.chipsGroupId = chipsGroupId;
        this.value = value;
    }

    @Override
    public void onEnded(Animator animation) {
        super.onEnded(animation);
        if (place.chipsGroupId == chipsGroupId) {
            place.setBet(0L);
        }
    }
}

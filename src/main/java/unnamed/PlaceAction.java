package unnamed;

/** Kind 7: brings the seat's status text and buttons up to date with its state. */
public final class PlaceAction implements Runnable {
    public final TablePlaceView place;
    public final int kind;

    public PlaceAction(TablePlaceView place, int kind) {
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void run() {
        place.updateStatus();
        place.updateFoldButton();
    }
}

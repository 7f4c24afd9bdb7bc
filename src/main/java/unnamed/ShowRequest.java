package unnamed;

/** A screen or popup waiting to be shown on the next activity that comes to the front. */
public final class ShowRequest {
    public final Showable showable;

    public ShowRequest(Showable showable) {
        this.showable = showable;
    }
}

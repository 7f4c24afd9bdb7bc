package unnamed;

/** Holds the blackjack presenter for a task posted before the fragment's views exist. */
public final class PresenterHolder {
    public final BlackjackPresenter presenter;

    public PresenterHolder(BlackjackPresenter presenter) {
        this.presenter = presenter;
    }
}

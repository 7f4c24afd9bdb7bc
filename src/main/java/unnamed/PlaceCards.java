package unnamed;

/**
 * A seat's hole cards (TablePlaceView.cards): the two cards dealt and the pair of card views
 * that shows them now (the hand, or the folded hand's pair).
 */
public final class PlaceCards {
    public TablePlaceView place;
    public Card firstCard;
    public Card secondCard;
    public Object currentPair;

    public final CardPair getCurrentPair() {
        return (CardPair) currentPair;
    }

    /** Shows the cards in this pair of views from now on. */
    public final void setCurrentPair(CardPair pair) {
        currentPair = pair;
        if (pair != null) {
            ((com.renlano.client.android.app.views.CardView) pair.first).setCard(firstCard);
            ((com.renlano.client.android.app.views.CardView) pair.second).setCard(secondCard);
        }
    }
}

/*
 * Holds a playing card as a suit and value pair: create checks the ranges, EMPTY uses -1 for both
 * fields, and equals compares suit and value.
 */
package unnamed;

public final class Card {
    public static final Card EMPTY = new Card(-1, -1);
    public int suit;
    public int value;

    public Card(int suit, int value) {
        this.suit = suit;
        this.value = value;
    }

    /**
     * Accepts suit 0-3 with value 2-14, or exactly (-1, -1); for example, (2, 1) and (4, 10) both
     * throw.
     */
    public static Card create(int suit, int value) throws Exception {
        if (suit == -1 && value == -1) {
            return new Card(suit, value);
        }
        if (suit < 0 || suit >= 4 || value < 2 || value > 14) {
            throw new Exception(StringConcat.build("TPCard.getCard(). Invalid suit(", suit, "/4) or value(", value, "/2-14)"));
        }
        return new Card(suit, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Card) {
            if (obj != this) {
                Card card = (Card) obj;
                if (this.value != card.value || this.suit != card.suit) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}

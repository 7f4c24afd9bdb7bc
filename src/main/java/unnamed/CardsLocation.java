package unnamed;

/** Where a seat's hole cards are drawn: at the seat itself. */
public enum CardsLocation {
    ON_PLACE
}

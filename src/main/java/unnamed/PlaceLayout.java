package unnamed;

/**
 * Where a seat goes on the table's cell grid (a <place> of res/xml/places): its cell, and the
 * cells of the seat's views (PlaceInfo by view id), some of them mirrored.
 */
public final class PlaceLayout {
    public String id;
    public int col;
    public int row;
    /** PlaceInfo by view id. */
    public IntKeyMap views;
}

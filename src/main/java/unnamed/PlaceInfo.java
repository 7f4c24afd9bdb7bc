package unnamed;

/** The cell of one of a seat's views (a <view> of a <place>); flipped mirrors it. */
public final class PlaceInfo {
    public String id;
    public int col;
    public int row;
    public boolean flipped;
}

package unnamed;

/** One mini-game the app knows; available once the server lists it. */
public final class GameInfo {
    public final int id;
    public boolean available;

    public GameInfo(int id) {
        this.id = id;
    }
}

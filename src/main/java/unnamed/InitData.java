package unnamed;

/** What a new game state is built from: the stakes and the number of seats. */
public final class InitData {
    public final int kind;
    public Object config;
    public int playersCount;

    public InitData(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        return "InitData(players=" + playersCount + " " + config + ")";
    }
}

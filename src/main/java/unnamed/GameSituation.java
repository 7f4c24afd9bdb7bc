package unnamed;

/**
 * What just happened to the human at a table; its code selects the server's advice messages of
 * the "common" category (TPTable.putGameSituation).
 */
public enum GameSituation {
    COMMON_STATE(0),
    IAM_FOLD(1),
    BEFORE_RIVER_IAM_WIN(2),
    BEFORE_RIVER_IAM_FOLD(3),
    RIVER_IAM_WIN(4),
    RIVER_IAM_WIN_SPLIT(5),
    RIVER_IAM_LOST(6),
    RIVER_IAM_LOST_ALL(7),
    RIVER_IAM_FOLD(8);

    public final int code;

    GameSituation(int code) {
        this.code = code;
    }
}

/*
 * Assigns each kind of game, table, spectator, table-list, quick-game and paired-game event a
 * fixed protobuf enum number, 1 through 48 in declaration order. forNumber maps a number read from
 * the wire back to its constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum GameEventType implements Internal.EnumMicro {
    GAME_STARTED(1),
    GAME_OVER(2),
    GAME_MOVE(3),
    GAME_SESSION_STARTED(4),
    GAME_SESSION_FINISHED(5),
    PLAYER_GAME_OVER(6),
    PARTY_STARTED(7),
    PARTY_FINISHED(8),
    MATCH_STARTED(9),
    MATCH_FINISHED(10),
    TIMER_STARTED(11),
    TIMER_STOPED(12),
    QUORUM_READY(13),
    QUORUM_CANCEL(14),
    PLACE_IS_BUSY(15),
    PLACE_IS_EMPTY(16),
    SPECTATOR_COME_UP(17),
    SPECTATOR_LEFT(18),
    SPECTATOR_SAT(19),
    SPECTATOR_SAT_OUT(20),
    SPECTATOR_STOOD_UP(21),
    SPECTATOR_IS_READY(22),
    SPECTATOR_STATUS_CHANGED(23),
    BUYIN_CHANGED(24),
    REQUEST_BUYIN(25),
    REQUEST_PASSWORD(26),
    PLAYER_SESSION_PARAMETER_CHANGED(27),
    TABLE_OWNER_CHANGED(28),
    TABLE_PROFILE_CHANGED(29),
    TABLE_ACTIVATED(30),
    TABLE_DESTROYED(31),
    INVITATION_REQUEST(32),
    TABLE_LIST_ON_TABLE_CREATE(33),
    TABLE_LIST_ON_TABLE_DESTROY(34),
    TABLE_LIST_ON_GAME_STARTED(35),
    TABLE_LIST_ON_GAME_FINISHED(36),
    TABLE_LIST_ON_OWNER_CHANGED(37),
    TABLE_LIST_ON_PLACE_BUSY(38),
    TABLE_LIST_ON_PLACE_EMPTY(39),
    QUICK_GAME_FOUND(40),
    QUICK_GAME_NOT_FOUND(41),
    COUPLE_GAME_INVITATION_CREATED(42),
    COUPLE_GAME_INVITATION_CREATE_FAILED(43),
    COUPLE_GAME_INVITATION_CONFIRMED(44),
    COUPLE_GAME_INVITATION_DECLINE(45),
    COUPLE_GAME_INVITATION_CANCELED(46),
    COUPLE_GAME_CREATE_FAILED(47),
    COUPLE_GAME_FRIEND_LEFT(48);

    /**
     * The wire number. getNumber returns it and forNumber matches on it, so changing one breaks
     * the decoding of messages that already use it.
     */
    public final int value;

    GameEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** Null for a number this enum does not know. */
    public static GameEventType forNumber(int value) {
        // Linear scan over a fresh copy of values(): at most 48 comparisons, so 48 finds
        // COUPLE_GAME_FRIEND_LEFT on the last step, while 0 or 49 runs through every constant and
        // ends in null.
        for (GameEventType v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }
}

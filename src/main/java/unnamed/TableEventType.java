package unnamed;

/**
 * Kinds of events queued for a table. Table.handleTableEvent switches on the ordinal, so the
 * declaration order here is the order of its cases.
 */
public enum TableEventType {
    GAME_EVENT,
    COME_UP_SPECTATOR_RESPONSE,
    SIT_DOWN_SPECTATOR_RESPONSE,
    STAND_UP_SPECTATOR_RESPONSE,
    ADD_BUY_IN_RESPONSE,
    CHANGE_SIT_OUT_RESPONSE,
    // no case in Table: the table is dropped by TableManager instead
    LEAVE_SPECTATOR_RESPONSE,
    SET_PLAYER_SESSION_PARAMETER,
    // no event of this slot is queued; it keeps the ordinals of the cases below
    UNUSED,
    ADD_GAME_ACTIONS_LISTENER,
    REMOVE_GAME_ACTIONS_LISTENER,
    SPECTATOR_READY_RESPONSE,
    ON_REJOINED_TO_TABLE,
    GAME_SERVICE_UNAVAILABLE,
    PERFORM_HUMAN_ACTION,
    GAME_SERVICE_AVAILABLE
}

package unnamed;

/**
 * Why the server ended the session, passed to the kick screen as "kickCauseType": a banned user
 * may not reconnect, a changed password has to log in again.
 */
public enum KickCause {
    USER_BAN,
    CHANGE_PASSWORD
}

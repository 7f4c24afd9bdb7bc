// Part of the stand-in game server (stubs/standin), used to run and test the client: the accounts
// by user id, guest id, e-mail and platform id, and the login sessions, in memory only.
package standin;

import com.google.protobuf.micro.ByteStringMicro;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Accounts {

    /** A login session: whose, and the device it was given to. */
    private static final class Session {
        final long userId;
        final String deviceId;

        Session(long userId, String deviceId) {
            this.userId = userId;
            this.deviceId = deviceId;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 1001;
    private final Map<Long, Account> byId = new HashMap<>();
    private final Map<String, Account> byGuest = new HashMap<>();
    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Account> byExternal = new HashMap<>();
    private final Map<ByteStringMicro, Session> sessions = new HashMap<>();

    /** A new account; its nick is the prefix and its user id. */
    public synchronized Account create(String nickPrefix) {
        long userId = nextUserId++;
        Account account = new Account(userId, nickPrefix + userId);
        byId.put(userId, account);
        return account;
    }

    public synchronized Account byId(long userId) {
        return byId.get(userId);
    }

    public synchronized Account byGuest(String guestUid) {
        return byGuest.get(guestUid);
    }

    public synchronized Account createGuest(String guestUid) {
        Account account = create("Guest");
        account.guestUid = guestUid;
        byGuest.put(guestUid, account);
        return account;
    }

    public synchronized Account byEmail(String email) {
        return byEmail.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** An e-mail account (the registration service's); null when the e-mail is taken. */
    public synchronized Account createEmail(String email, String password, String nick) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (byEmail.containsKey(key)) {
            return null;
        }
        Account account = create("Player");
        if (nick != null && !nick.isEmpty() && !nickTaken(nick, null)) {
            account.nick = nick;
        }
        account.email = key;
        account.password = password;
        byEmail.put(key, account);
        return account;
    }

    public synchronized Account byExternal(String externalId) {
        return byExternal.get(externalId);
    }

    public synchronized Account createExternal(String externalId) {
        Account account = create("Player");
        account.externalId = externalId;
        byExternal.put(externalId, account);
        return account;
    }

    /** Every account, in no order. */
    public synchronized List<Account> all() {
        return new ArrayList<>(byId.values());
    }

    /** Whether an account other than except has this nick (case ignored). */
    public synchronized boolean nickTaken(String nick, Account except) {
        for (Account account : byId.values()) {
            if (account != except && account.nick.equalsIgnoreCase(nick)) {
                return true;
            }
        }
        return false;
    }

    /** New session data for a login of account on device deviceId. */
    public synchronized ByteStringMicro newSession(Account account, String deviceId) {
        byte[] data = new byte[16];
        random.nextBytes(data);
        ByteStringMicro session = ByteStringMicro.copyFrom(data);
        sessions.put(session, new Session(account.userId, deviceId));
        return session;
    }

    /** The account of session data given on device deviceId; null when unknown or another device's. */
    public synchronized Account bySession(ByteStringMicro data, String deviceId) {
        Session session = sessions.get(data);
        if (session == null || !session.deviceId.equals(deviceId)) {
            return null;
        }
        return byId.get(session.userId);
    }

    /** Drops every session of the user (the account was deleted). */
    public synchronized void endSessions(long userId) {
        sessions.values().removeIf(session -> session.userId == userId);
    }

    /** A random token (restore tokens). */
    public synchronized String token() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }
}

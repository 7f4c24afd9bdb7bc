// Part of the stand-in game server (stubs/standin), used to run and test the client: one user's
// account, kept in memory only.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CurrencyKind;
import unnamed.PlayerStatisticsRecordProto;
import unnamed.StatsMessage;

public final class Account {

    /** The chips a new account starts with. */
    public static final long START_CHIPS = 10000;

    public final long userId;
    public volatile String nick;
    /** How the account logs in: a guest id, an e-mail and password, or a platform's id. */
    public String guestUid;
    public String email;
    public String password;
    public String externalId;
    /** The device of the last login, and its push token. */
    public volatile String deviceId;
    public volatile String pushToken;
    /** Inactive (deleted, restorable until deleteDate) while deleteDate is not 0. */
    public volatile long deleteDate;
    public volatile String restoreToken;
    /** A banned account is refused at every login. */
    public volatile boolean banned;

    private long chips;
    /** The money operations, oldest first: time, credit, debit, balance before, label. */
    private final List<StatsMessage> history = new ArrayList<>();
    /** Chips gifts not taken yet: sender id to amount, in the order they came. */
    public final Map<Long, Long> gifts = new LinkedHashMap<>();
    /** Whom this account gave the day's gift to, and which day that was (days since 1970). */
    public final Set<Long> giftsSent = new HashSet<>();
    public long giftsDay;
    /** Password reminders asked for on remindersDay (days since 1970). */
    public int reminders;
    public long remindersDay;
    /** The tournaments the user is registered in. */
    public final Set<Long> tournaments = new HashSet<>();
    /** The statistics records (service 18) by "game/kind"; kind 0 cash games, 1 tournaments. */
    private final Map<String, PlayerStatisticsRecordProto> statistics = new HashMap<>();

    Account(long userId, String nick) {
        this.userId = userId;
        this.nick = nick;
        change(START_CHIPS, "Welcome chips");
    }

    public boolean isInactive() {
        return deleteDate != 0;
    }

    public synchronized long getChips() {
        return chips;
    }

    /**
     * Adds (amount > 0) or takes (amount < 0) chips and records the operation; false, and no
     * change, when the balance does not cover a debit.
     */
    public synchronized boolean change(long amount, String label) {
        if (chips + amount < 0) {
            return false;
        }
        StatsMessage record = new StatsMessage();
        record.hasTimestamp = true;
        record.timestamp = System.currentTimeMillis();
        record.hasCount = true;
        record.count = Math.max(amount, 0);
        record.hasDuration = true;
        record.duration = Math.max(-amount, 0);
        record.hasScore = true;
        record.score = chips;
        record.hasType = true;
        record.type = CurrencyKind.CHIPS;
        record.hasLabel = true;
        record.label = label;
        history.add(record);
        chips += amount;
        return true;
    }

    /** One page of the history, newest first. */
    public synchronized List<StatsMessage> historyPage(int page, int pageSize) {
        List<StatsMessage> result = new ArrayList<>();
        for (int i = history.size() - 1 - page * pageSize; i >= 0 && result.size() < pageSize && page >= 0; i--) {
            result.add(history.get(i));
        }
        return result;
    }

    /** The live statistics record of a game and kind, made empty on first use. */
    public synchronized PlayerStatisticsRecordProto statistics(long gameId, long kind) {
        return statistics.computeIfAbsent(gameId + "/" + kind, key -> new PlayerStatisticsRecordProto());
    }
}

// Part of the stand-in game server (stubs/standin), used to run and test the client: the cash
// tables of the game service (2). It keeps the tables in memory (a few made at start, one per
// stake and seat count, with some seats taken) and answers the tables list filters, the tables
// list subscription (then the TABLE_LIST_* events of the tables the filters let through), the
// table creation parameters and table creation; the quick game parameters go to QuickGames.
// Other requests of service 2 go on to CoreServices.game.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import standin.GameServer.Client;
import unnamed.CreateTableRequest;
import unnamed.CreateTableResponseMessage;
import unnamed.GameEvent;
import unnamed.GameEventType;
import unnamed.GameServiceMessage;
import unnamed.OperationInfo;
import unnamed.ParameterDescriptor;
import unnamed.ParameterInfo;
import unnamed.ParameterMessage;
import unnamed.ParameterOption;
import unnamed.ParameterType;
import unnamed.ParameterValue;
import unnamed.PlayerData;
import unnamed.ResultCode;
import unnamed.SeatInfo;
import unnamed.TableCreationParameterResponseMessage;
import unnamed.TableDetails;
import unnamed.TableFiltersResponse;
import unnamed.TableProfileMessage;
import unnamed.TableSetting;
import unnamed.TablesListSubscribeResponse;

public final class CashTables {

    /** Money kinds, the value of the "gamemoney" parameter: chips, or jm (the premium money). */
    public static final long CHIPS = 0;
    public static final long JM = 1;
    /** The big blinds of the stakes each money offers, and the seat counts a table may have. */
    public static final long[] CHIPS_STAKES = {20, 100, 400, 2000};
    public static final long[] JM_STAKES = {2, 10};
    // (The table screen lays out at most five seats.)
    public static final long[] PLACES = {2, 4, 5};
    /** Buy-in limits in big blinds. */
    public static final long MIN_BUY_IN_BB = 20;
    public static final long MAX_BUY_IN_BB = 100;

    /**
     * One cash table: its stake, seats (null = free) and owner (0 for the server's own). The
     * client numbers places from 1: seats[0] is place 1.
     */
    public static final class CashTable {
        public final long tableId;
        public final String name;
        public final long money;
        public final long bigBlind;
        public final PlayerData[] seats;
        public final long ownerUserId;
        public final String ownerNick;

        CashTable(long tableId, String name, long money, long bigBlind, int places, long ownerUserId, String ownerNick) {
            this.tableId = tableId;
            this.name = name;
            this.money = money;
            this.bigBlind = bigBlind;
            this.seats = new PlayerData[places];
            this.ownerUserId = ownerUserId;
            this.ownerNick = ownerNick;
        }

        public synchronized int taken() {
            int count = 0;
            for (PlayerData seat : seats) {
                if (seat != null) {
                    count++;
                }
            }
            return count;
        }

        /** The value a filter or creation key has at this table; null for a key it doesn't know. */
        Long setting(String key) {
            switch (key) {
                case "gamemoney":
                    return money;
                case "stake":
                    return bigBlind;
                case "places":
                    return (long) seats.length;
                default:
                    return null;
            }
        }
    }

    public final List<CashTable> tables = new CopyOnWriteArrayList<>();
    /** The clients subscribed to the tables list, with the filter settings they sent. */
    private final Map<Client, List<TableSetting>> subscribers = new ConcurrentHashMap<>();
    private final AtomicLong nextTableId = new AtomicLong(1);
    /** Ids of the players the server seats at its own tables (not accounts). */
    private final AtomicLong nextSeatedId = new AtomicLong(900000);

    /** The start tables: each money's stakes with each seat count; some empty, some full. */
    public CashTables() {
        int index = 0;
        for (long money : new long[] {CHIPS, JM}) {
            for (long bigBlind : money == CHIPS ? CHIPS_STAKES : JM_STAKES) {
                for (long places : PLACES) {
                    CashTable table = add(money, bigBlind, (int) places, 0, "");
                    // Every third table empty, every third full, the rest half taken.
                    int taken = index % 3 == 0 ? 0 : index % 3 == 1 ? (int) places : (int) places / 2;
                    for (int seat = 0; seat < taken; seat++) {
                        long id = nextSeatedId.getAndIncrement();
                        table.seats[seat] = player(id, "Player" + id);
                    }
                    index++;
                }
            }
        }
    }

    private CashTable add(long money, long bigBlind, int places, long ownerUserId, String ownerNick) {
        long id = nextTableId.getAndIncrement();
        String name = (ownerUserId != 0 ? ownerNick + "'s table" : "Table " + id) + " " + (bigBlind / 2) + "/" + bigBlind;
        CashTable table = new CashTable(id, name, money, bigBlind, places, ownerUserId, ownerNick);
        tables.add(table);
        return table;
    }

    void register(GameServer server) {
        server.register(2, false, this::handle);
    }

    void handle(Client client, byte[] payload) throws IOException {
        GameServiceMessage request = (GameServiceMessage) new GameServiceMessage().mergeFrom(payload);
        GameServiceMessage answer = new GameServiceMessage();
        if (request.hasTableEventsFiltersRequest) {
            answer.hasTableEventsFiltersResponse = true;
            answer.tableEventsFiltersResponse = filters();
            client.send(2, answer);
        } else if (request.hasSubscribeTablesListRequest) {
            subscribe(client, request.subscribeTablesListRequest.settings);
        } else if (request.hasUnsubscribeTablesListRequest) {
            subscribers.remove(client);
        } else if (request.hasTableCreationParametersRequest) {
            answer.hasTableCreationParametersResponse = true;
            answer.tableCreationParametersResponse = creationParameters(request.tableCreationParametersRequest.settings);
            client.send(2, answer);
        } else if (request.hasCreateTableRequest) {
            create(client, request.createTableRequest);
        } else if (request.hasQuickGameParametersRequest) {
            QuickGames.parameters(client);
        } else {
            CoreServices.game(client, payload);
        }
    }

    // ---- the parameter trees

    /** A choice wheel: key, label, and the choices (value, label, sub-parameters). */
    private static ParameterDescriptor wheel(String key, String name, List<ParameterOption> options) {
        ParameterDescriptor descriptor = new ParameterDescriptor();
        descriptor.hasKey = true;
        descriptor.key = key;
        descriptor.hasName = true;
        descriptor.name = name;
        descriptor.hasInfo = true;
        descriptor.info = new ParameterInfo();
        descriptor.info.hasDisplayType = true;
        descriptor.info.displayType = ParameterType.DISCRETE;
        descriptor.options = options;
        return descriptor;
    }

    private static ParameterOption option(long value, String name, ParameterDescriptor... children) {
        ParameterOption option = new ParameterOption();
        option.hasValue = true;
        option.value = new ParameterValue();
        option.value.setObject(value);
        option.hasName = true;
        option.name = name;
        if (children.length > 0) {
            option.children = new ArrayList<>(List.of(children));
        }
        return option;
    }

    private static String stakeName(long bigBlind) {
        return (bigBlind / 2) + "/" + bigBlind;
    }

    /** The stake wheel of a money; withAll adds the "all" choice (0) a filter has. */
    private static ParameterDescriptor stakes(long money, boolean withAll) {
        List<ParameterOption> options = new ArrayList<>();
        if (withAll) {
            options.add(option(0, "All stakes"));
        }
        for (long bigBlind : money == CHIPS ? CHIPS_STAKES : JM_STAKES) {
            options.add(option(bigBlind, stakeName(bigBlind)));
        }
        return wheel("stake", "Stake", options);
    }

    private static ParameterDescriptor places(boolean withAll) {
        List<ParameterOption> options = new ArrayList<>();
        if (withAll) {
            options.add(option(0, "All tables"));
        }
        for (long places : PLACES) {
            options.add(option(places, places + " seats"));
        }
        return wheel("places", "Seats", options);
    }

    /** The money wheel, each money with its stakes and seats below it. */
    static ParameterDescriptor money(boolean withAll) {
        return wheel("gamemoney", "Money", new ArrayList<>(List.of(
                option(CHIPS, "chips", stakes(CHIPS, withAll), places(withAll)),
                option(JM, "jm", stakes(JM, withAll), places(withAll)))));
    }

    /** The list filters: the game type (one: cash hold'em), then money, stake and seats. */
    static TableFiltersResponse filters() {
        ParameterMessage tree = new ParameterMessage();
        tree.hasDescriptor = true;
        tree.descriptor = wheel("gametype", "Game", new ArrayList<>(List.of(option(1, "Texas Hold'em", money(true)))));
        TableFiltersResponse response = new TableFiltersResponse();
        response.hasResultCode = true;
        response.resultCode = ok();
        response.parameterSets = new ArrayList<>(List.of(tree));
        return response;
    }

    /** What a new table can be: money, stake and seats, the money preset to the one asked for. */
    static TableCreationParameterResponseMessage creationParameters(List<TableSetting> asked) {
        ParameterMessage tree = new ParameterMessage();
        tree.hasDescriptor = true;
        tree.descriptor = money(false);
        Long money = value(asked, "gamemoney");
        if (money != null && (money == CHIPS || money == JM)) {
            tree.hasValue = true;
            tree.value = new ParameterValue();
            tree.value.setObject(money);
        }
        TableCreationParameterResponseMessage response = new TableCreationParameterResponseMessage();
        response.hasResult = true;
        response.result = ok();
        response.parameters = new ArrayList<>(List.of(tree));
        return response;
    }

    static Long value(List<TableSetting> settings, String key) {
        for (TableSetting setting : settings) {
            if (key.equals(setting.name) && setting.hasValue && setting.value.hasLongValue) {
                return setting.value.longValue;
            }
        }
        return null;
    }

    /** Whether a table passes the filter settings: each known key must match, 0 is "all". */
    static boolean matches(CashTable table, List<TableSetting> settings) {
        for (TableSetting setting : settings) {
            Long wanted = setting.hasValue && setting.value.hasLongValue ? setting.value.longValue : null;
            Long actual = table.setting(setting.name);
            boolean all = wanted != null && wanted == 0 && !"gamemoney".equals(setting.name);
            if (wanted != null && actual != null && !all && !wanted.equals(actual)) {
                return false;
            }
        }
        return true;
    }

    // ---- the tables list

    private void subscribe(Client client, List<TableSetting> settings) throws IOException {
        subscribers.put(client, new ArrayList<>(settings));
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasTablesListSubscribeResponse = true;
        answer.tablesListSubscribeResponse = new TablesListSubscribeResponse();
        client.send(2, answer);
        for (CashTable table : tables) {
            if (matches(table, settings)) {
                describe(client, table);
            }
        }
    }

    /** The table's creation event, then its taken places, then whether a party is on. */
    private static void describe(Client client, CashTable table) throws IOException {
        GameEvent created = event(GameEventType.TABLE_LIST_ON_TABLE_CREATE, table.tableId);
        created.hasTableDetails = true;
        created.tableDetails = details(table);
        client.send(2, wrap(created));
        PlayerData[] seats;
        synchronized (table) {
            seats = table.seats.clone();
        }
        for (int place = 0; place < seats.length; place++) {
            if (seats[place] != null) {
                GameEvent busy = event(GameEventType.TABLE_LIST_ON_PLACE_BUSY, table.tableId);
                busy.hasPlaceNumber = true;
                busy.placeNumber = place + 1;
                busy.hasPlayer = true;
                busy.player = seats[place];
                client.send(2, wrap(busy));
            }
        }
        if (table.taken() >= 2) {
            client.send(2, wrap(event(GameEventType.TABLE_LIST_ON_GAME_STARTED, table.tableId)));
        }
    }

    /** Tells the subscribers whose filters let the table through; a gone link is dropped. */
    private void announce(CashTable table) {
        for (Map.Entry<Client, List<TableSetting>> subscriber : subscribers.entrySet()) {
            if (matches(table, subscriber.getValue())) {
                try {
                    describe(subscriber.getKey(), table);
                } catch (IOException e) {
                    subscribers.remove(subscriber.getKey());
                }
            }
        }
    }

    static TableDetails details(CashTable table) {
        TableDetails details = new TableDetails();
        details.hasName = true;
        details.name = table.name;
        if (table.ownerUserId != 0) {
            details.hasOwnerUserId = true;
            details.ownerUserId = table.ownerUserId;
            details.hasOwnerNick = true;
            details.ownerNick = table.ownerNick;
        }
        details.seats = new ArrayList<>();
        synchronized (table) {
            for (int place = 0; place < table.seats.length; place++) {
                SeatInfo seat = new SeatInfo();
                seat.hasPlaceNumber = true;
                seat.placeNumber = place + 1;
                if (table.seats[place] != null) {
                    seat.hasPlayer = true;
                    seat.player = table.seats[place];
                }
                details.seats.add(seat);
            }
        }
        details.hasGameInProgress = true;
        details.gameInProgress = table.taken() >= 2;
        details.hasSettings = true;
        details.settings = new TableProfileMessage();
        details.settings.params = new ArrayList<>(List.of(
                setting("gamemoney", table.money),
                setting("sb", table.bigBlind / 2),
                setting("bb", table.bigBlind),
                setting("minbuyin", table.bigBlind * MIN_BUY_IN_BB),
                setting("maxbuyin", table.bigBlind * MAX_BUY_IN_BB),
                setting("places", table.seats.length)));
        return details;
    }

    // ---- table creation

    /** A table of the money, stake and seats the request chose, owned by the user. */
    private void create(Client client, CreateTableRequest request) throws IOException {
        Account account = client.account;
        List<TableSetting> chosen = request.hasTableProfile ? request.tableProfile.params : Collections.<TableSetting>emptyList();
        Long money = value(chosen, "gamemoney");
        Long bigBlind = value(chosen, "stake");
        Long places = value(chosen, "places");
        String error = null;
        if (account == null || account.isInactive()) {
            error = "Not logged in";
        } else if (money == null || (money != CHIPS && money != JM)) {
            error = "No such money";
        } else if (bigBlind == null || !contains(money == CHIPS ? CHIPS_STAKES : JM_STAKES, bigBlind)) {
            error = "No such stake";
        } else if (places == null || !contains(PLACES, places)) {
            error = "No such number of seats";
        }
        CreateTableResponseMessage response = new CreateTableResponseMessage();
        response.hasResult = true;
        CashTable table = null;
        if (error == null) {
            table = add(money, bigBlind, places.intValue(), account.userId, account.nick);
            response.result = ok();
        } else {
            response.result = new OperationInfo();
            response.result.isError = true;
            response.result.errorMessage = error;
        }
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasCreateTableResponse = true;
        answer.createTableResponse = response;
        client.send(2, answer);
        if (table != null) {
            announce(table);
        }
    }

    /** A server's table for a quick game: the stake and seats asked, else the lowest stake, most seats; one player of its own. */
    CashTable create(long money, Long bigBlind, Long places) {
        long[] stakes = money == CHIPS ? CHIPS_STAKES : JM_STAKES;
        CashTable table = add(money, bigBlind != null && contains(stakes, bigBlind) ? bigBlind : stakes[0],
                (int) (places != null && contains(PLACES, places) ? places : PLACES[PLACES.length - 1]), 0, "");
        // The player is not left alone there: the server seats one of its players against him.
        long id = nextSeatedId.getAndIncrement();
        table.seats[0] = player(id, "Player" + id);
        announce(table);
        return table;
    }

    // ---- helpers

    private static boolean contains(long[] values, long value) {
        for (long v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    static OperationInfo ok() {
        OperationInfo info = new OperationInfo();
        info.hasResult = true;
        info.code = ResultCode.OK;
        return info;
    }

    private static PlayerData player(long userId, String nick) {
        PlayerData player = new PlayerData();
        player.hasUserId = true;
        player.userId = userId;
        player.hasNick = true;
        player.nick = nick;
        return player;
    }

    static TableSetting setting(String name, long value) {
        TableSetting setting = new TableSetting();
        setting.hasName = true;
        setting.name = name;
        setting.hasValue = true;
        setting.value = new TableSetting.Value();
        setting.value.hasLongValue = true;
        setting.value.longValue = value;
        return setting;
    }

    static TableSetting setting(String name, String text) {
        TableSetting setting = setting(name, 0);
        setting.value.hasLongValue = false;
        setting.value.hasStringValue = true;
        setting.value.stringValue = text;
        return setting;
    }

    static GameEvent event(GameEventType type, long tableId) {
        GameEvent event = new GameEvent();
        event.hasType = true;
        event.type = type;
        event.hasTableId = true;
        event.tableId = tableId;
        return event;
    }

    static GameServiceMessage wrap(GameEvent event) {
        GameServiceMessage message = new GameServiceMessage();
        message.hasGameEvent = true;
        message.gameEvent = event;
        return message;
    }
}

// Part of the stand-in game server (stubs/standin), used to run and test the client: play at the
// cash tables of the game service (2). A client joins a table (JoinTable, spectator or come-up
// request) and watches it; a sit-down takes a free place and asks for the buy-in (REQUEST_BUYIN),
// which the AddBuyInRequest then takes from his chips within the table's limits. While an account
// sits at a table with chips and another player, hands are dealt from a shuffled deck: blinds,
// four betting rounds, all-ins and side pots, the showdown. The other seats are stand-in players
// that check, call up to a limit or fold. The table's moves go out as GAME_MOVE events, the
// player's come in as TableDataRequest (GameEventMessage both ways; a move's cost is the chips it
// adds); the client replays the hand with its own rules. The table request (the spectators list)
// gets the seated players and the watchers without a seat. Leaving (the timeout request) stands
// the player up, pays his stack back and ends the watch. A quick game join (QuickGames) joins and
// sits down the same way, but its buy-in is asked when the table screen that the join opens
// has had the time to listen. A tournament's tables (Tournaments) are played alike in its chips:
// no buy-in, no pay-back, and a player whose stack is gone leaves. A request that changes the
// account's chips pushes the new balance.
// Other requests of service 2 go on to CashTables.
package standin;

import com.google.protobuf.micro.ByteStringMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import standin.CashTables.CashTable;
import standin.GameServer.Client;
import unnamed.AddBuyInResponse;
import unnamed.CardMessage;
import unnamed.GameEvent;
import unnamed.GameEventMessage;
import unnamed.GameEventType;
import unnamed.GameServiceMessage;
import unnamed.GameStateMessage;
import unnamed.LeaveTableResponse;
import unnamed.MemberRecord;
import unnamed.MessageRecord;
import unnamed.MetricsBatch;
import unnamed.MoveType;
import unnamed.OperationInfo;
import unnamed.PlayerData;
import unnamed.ResultCode;
import unnamed.SeatInfo;
import unnamed.SitDownResponse;
import unnamed.TableDetails;
import unnamed.TableErrorResponse;
import unnamed.TableInfo;
import unnamed.TableInfoResponse;
import unnamed.TableParams;
import unnamed.TablePlayersResponse;
import unnamed.TableProfileMessage;
import unnamed.TimerType;

public final class TableGames {

    /** The time a player has for a move; then he checks, or folds. */
    public static final long MOVE_TIME_MS = 20000;
    /** How long a stand-in player takes for a move, and the pause between hands. */
    public static final long BOT_DELAY_MS = 150;
    public static final long HAND_PAUSE_MS = 3000;
    /** The time a quick game's table screen is given to open and listen before its buy-in is asked. */
    public static final long SCREEN_OPEN_MS = 5000;
    /** Stand-in players call up to this many big blinds, and fold to more. */
    public static final long BOT_CALL_LIMIT_BB = 10;
    /** The game's moves (GameEventMessage.moveType). */
    public static final int SMALL_BLIND = 1000, BIG_BLIND = 1001, CALL = 1002, RAISE = 1003, CHECK = 1004,
            FOLD = 1005, BET = 1006;

    /**
     * One taken place (place: its index, the client's place number less 1): an account's (client
     * set) or a stand-in player's.
     */
    public static final class Seat {
        public final int place;
        public final long userId;
        public final String nick;
        final Client client;
        final Account account;
        public long stack;
        /** Chips bet in this betting round, and in the whole hand. */
        long bet;
        long total;
        boolean folded;
        boolean acted;
        int[][] cards;
        /** The move chosen ahead (AUTO_MOVE): -1 none, 0 fold, 1 call or check, 2 check or fold. */
        int autoType = -1;
        long autoCost;

        Seat(int place, long userId, String nick, Client client, Account account, long stack) {
            this.place = place;
            this.userId = userId;
            this.nick = nick;
            this.client = client;
            this.account = account;
            this.stack = stack;
        }
    }

    /** A table's play; its CashTable is the lock. */
    public static final class Game {
        public final CashTable table;
        /** The taken places, by place number. */
        public final Seat[] seats;
        /** The players of the hand in play, by place number (they stay while a leaver's chips do). */
        Seat[] dealt;
        final Set<Client> watchers = ConcurrentHashMap.newKeySet();
        /** The watchers that saw the hand in play start: only they get its events. */
        final Set<Client> synced = ConcurrentHashMap.newKeySet();
        /** Every move applied, "place:move:chips", and each winner paid, "place won chips". */
        public final List<String> log = new CopyOnWriteArrayList<>();
        public long partyId;
        public boolean running;
        /** The tournament whose table it is; 0 for a cash table. */
        public long tournamentId;
        int dealer = -1;
        List<int[]> deck;
        final List<int[]> board = new ArrayList<>();
        int street;
        int current = -1;
        long maxBet;
        long lastRaise;
        int moveNumber;
        int lastAggressor = -1;
        ScheduledFuture<?> pending;

        Game(CashTable table) {
            this.table = table;
            seats = new Seat[table.seats.length];
        }

        long bigBlind() {
            return table.bigBlind;
        }
    }

    private final CashTables cashTables;
    private final Map<Long, Game> games = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "standin-tables");
        thread.setDaemon(true);
        return thread;
    });
    /** Shuffles the decks. */
    public Random random = new Random();
    private long nextPartyId = 1;

    public TableGames(CashTables cashTables) {
        this.cashTables = cashTables;
    }

    /** Takes service 2: table play here, the rest to CashTables. */
    void register(GameServer server) {
        server.register(2, false, (client, payload) -> {
            if (!handle(client, payload)) {
                cashTables.handle(client, payload);
            }
        });
    }

    /** The play at a table, made on first use with the stand-in players the table has. */
    public Game game(long tableId) {
        for (CashTable table : cashTables.tables) {
            if (table.tableId == tableId) {
                return games.computeIfAbsent(tableId, id -> {
                    Game game = new Game(table);
                    synchronized (table) {
                        for (int place = 0; place < table.seats.length; place++) {
                            PlayerData player = table.seats[place];
                            if (player != null) {
                                game.seats[place] = new Seat(place, player.userId, player.nick, null, null,
                                        table.bigBlind * CashTables.MAX_BUY_IN_BB);
                            }
                        }
                    }
                    return game;
                });
            }
        }
        return games.get(tableId);
    }

    /**
     * A tournament's table (Tournaments.start): its members seated in order, each with the
     * tournament's starting stack in tournament chips (no buy-in), the blinds a hundredth of it.
     * Its hands start after the pause, as at a cash table.
     */
    void tournamentTable(GameServer server, long tournamentId, long tableId, String name, long stack,
            List<MemberRecord> members) {
        CashTable table = new CashTable(tableId, name, CashTables.CHIPS, stack / CashTables.MAX_BUY_IN_BB,
                members.size(), 0, "");
        Game game = new Game(table);
        game.tournamentId = tournamentId;
        synchronized (table) {
            for (MemberRecord member : members) {
                Client client = server.clientsOf(member.id).stream().findFirst().orElse(null);
                Seat seat = new Seat(table.taken(), member.id, member.nick, client, server.accounts.byId(member.id), stack);
                game.seats[seat.place] = seat;
                table.seats[seat.place] = player(seat);
            }
            games.put(tableId, game);
            maybeStart(game);
        }
    }

    boolean handle(Client client, byte[] payload) throws IOException {
        GameServiceMessage request = (GameServiceMessage) new GameServiceMessage().mergeFrom(payload);
        Account account = client.account;
        long chips = account == null ? 0 : account.getChips();
        if (request.hasJoinTableRequest) {
            join(client, request.joinTableRequest.id);
        } else if (request.hasSpectatorRequest) {
            join(client, request.spectatorRequest.tableId);
        } else if (request.hasComeUpRequest) {
            join(client, request.comeUpRequest.tableId);
        } else if (request.hasSitDownRequest) {
            sitDown(client, request.sitDownRequest.tableId, request.sitDownRequest.operation, true);
        } else if (request.hasAddBuyInRequest) {
            addBuyIn(client, request.addBuyInRequest.firstId, request.addBuyInRequest.secondId);
        } else if (request.hasTableDataRequest) {
            GameEventMessage move = (GameEventMessage) new GameEventMessage()
                    .mergeFrom(request.tableDataRequest.data.toByteArray());
            playerMove(client, request.tableDataRequest.tableId, request.tableDataRequest.flags, move);
        } else if (request.hasTimeoutRequest) {
            leave(client, request.timeoutRequest.id);
        } else if (request.hasSetReadyRequest) {
            // A seated player is always ready here: being ready only lets the next hand start.
            Game game = game(request.setReadyRequest.tableId);
            if (game != null) {
                synchronized (game.table) {
                    maybeStart(game);
                }
            }
        } else if (request.hasTableRequest) {
            tablePlayers(client, request.tableRequest.tableId);
        } else if (request.hasJoinQuickGameRequest) {
            QuickGames.join(this, cashTables, client, request.joinQuickGameRequest);
        } else {
            return false;
        }
        // A buy-in taken or a stack paid back changes the balance: the money service pushes the new one.
        if (account != null && account.getChips() != chips) {
            Extras.sendBalance(client, account);
        }
        return true;
    }

    // ---- joining, sitting down, leaving

    void join(Client client, long tableId) throws IOException {
        Game game = game(tableId);
        TableInfoResponse response = new TableInfoResponse();
        response.hasOperationInfo = true;
        // The client queues the answer by the table id of its TableInfo.
        response.hasTableInfo = true;
        response.tableInfo = new TableInfo();
        response.tableInfo.hasTableId = true;
        response.tableInfo.tableId = tableId;
        if (game == null) {
            response.operationInfo = error("No such table");
        } else {
            synchronized (game.table) {
                game.watchers.add(client);
                response.operationInfo = CashTables.ok();
                response.hasTableDetails = true;
                response.tableDetails = details(game, client);
                // The client takes the blinds from the table info's game state.
                MetricsBatch state = new MetricsBatch();
                state.hasStartTimeMs = true;
                state.startTimeMs = game.bigBlind() / 2;
                state.hasEndTimeMs = true;
                state.endTimeMs = game.bigBlind();
                response.tableInfo.hasStateData = true;
                response.tableInfo.stateData = ByteStringMicro.copyFrom(state.toByteArray());
            }
        }
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasComeUpSpectatorResponse = true;
        answer.comeUpSpectatorResponse = response;
        client.send(2, answer);
    }

    /** The table's users (the spectators list): its seated players, then the watchers without a seat. */
    private void tablePlayers(Client client, long tableId) throws IOException {
        Game game = game(tableId);
        TablePlayersResponse response = new TablePlayersResponse();
        response.hasResult = true;
        if (game == null) {
            response.result = error("No such table");
        } else {
            synchronized (game.table) {
                response.result = CashTables.ok();
                response.players = new ArrayList<>();
                for (Seat seat : game.seats) {
                    if (seat != null) {
                        response.players.add(player(seat));
                    }
                }
                for (Client watcher : game.watchers) {
                    Account account = watcher.account;
                    if (account != null && seatOf(game, watcher) == null) {
                        PlayerData player = new PlayerData();
                        player.hasUserId = true;
                        player.userId = account.userId;
                        player.hasNick = true;
                        player.nick = account.nick;
                        response.players.add(player);
                    }
                }
            }
        }
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasTablePlayersResponse = true;
        answer.tablePlayersResponse = response;
        client.send(2, answer);
    }

    void sitDown(Client client, long tableId, int placeNumber, boolean askBuyIn) throws IOException {
        Game game = game(tableId);
        int place = placeNumber - 1;
        Account account = client.account;
        SitDownResponse response = new SitDownResponse();
        response.hasTableId = true;
        response.tableId = tableId;
        response.hasPlaceNumber = true;
        response.placeNumber = placeNumber;
        response.hasOperationInfo = true;
        if (game == null || account == null) {
            response.operationInfo = error("No such table");
            sitDownAnswer(client, response);
            return;
        }
        synchronized (game.table) {
            String problem = null;
            if (place < 0 || place >= game.seats.length || game.seats[place] != null
                    || game.table.seats[place] != null) {
                problem = "The place is taken";
            } else if (seatOf(game, client) != null) {
                problem = "You sit at this table already";
            } else if (account.getChips() < game.bigBlind() * CashTables.MIN_BUY_IN_BB) {
                problem = "Not enough chips";
            }
            response.operationInfo = problem == null ? CashTables.ok() : error(problem);
            sitDownAnswer(client, response);
            if (problem != null) {
                return;
            }
            game.watchers.add(client);
            Seat seat = new Seat(place, account.userId, account.nick, client, account, 0);
            game.seats[place] = seat;
            game.table.seats[place] = player(seat);
            GameEvent busy = event(GameEventType.PLACE_IS_BUSY, game);
            busy.hasPlaceNumber = true;
            busy.placeNumber = placeNumber;
            busy.hasPlayer = true;
            busy.player = player(seat);
            sendAll(game, busy, false);
            // The player chooses his buy-in (AddBuyInRequest) within the table's limits.
            GameEvent ask = event(GameEventType.REQUEST_BUYIN, game);
            ask.hasPlaceNumber = true;
            ask.placeNumber = placeNumber;
            ask.hasMinBuyIn = true;
            ask.minBuyIn = game.bigBlind() * CashTables.MIN_BUY_IN_BB;
            ask.hasMaxBuyIn = true;
            ask.maxBuyIn = game.bigBlind() * CashTables.MAX_BUY_IN_BB;
            if (askBuyIn) {
                send(client, ask);
            } else {
                // A quick game's table screen opens only after this seat is taken: it is asked
                // when the screen has had the time to listen, if the player still sits there.
                timer.schedule(() -> {
                    synchronized (game.table) {
                        if (game.seats[place] == seat) {
                            send(client, ask);
                        }
                    }
                }, SCREEN_OPEN_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    /** Takes the buy-in the player chose from his chips into his stack, within the table's limits. */
    private void addBuyIn(Client client, long tableId, long amount) throws IOException {
        Game game = game(tableId);
        AddBuyInResponse response = new AddBuyInResponse();
        response.hasTableId = true;
        response.tableId = tableId;
        response.hasOperationInfo = true;
        response.operationInfo = error("You have no place at this table");
        if (game != null) {
            synchronized (game.table) {
                Seat seat = seatOf(game, client);
                long stack = seat == null ? 0 : seat.stack + amount;
                if (seat == null) {
                    // not seated: the error above
                } else if (amount <= 0 || stack < game.bigBlind() * CashTables.MIN_BUY_IN_BB
                        || stack > game.bigBlind() * CashTables.MAX_BUY_IN_BB) {
                    response.operationInfo = error("The buy-in is out of the table's limits");
                } else if (!seat.account.change(-amount, "Buy-in")) {
                    response.operationInfo = error("Not enough chips");
                } else {
                    seat.stack = stack;
                    response.operationInfo = CashTables.ok();
                    response.hasBuyIn = true;
                    response.buyIn = stack;
                    GameEvent event = event(GameEventType.BUYIN_CHANGED, game);
                    event.hasPlaceNumber = true;
                    event.placeNumber = seat.place + 1;
                    event.hasBuyIn = true;
                    event.buyIn = stack;
                    sendAll(game, event, false);
                    maybeStart(game);
                }
            }
        }
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasAddBuyInResponse = true;
        answer.addBuyInResponse = response;
        client.send(2, answer);
    }

    private static void sitDownAnswer(Client client, SitDownResponse response) throws IOException {
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasSitDownResponse = true;
        answer.sitDownResponse = response;
        client.send(2, answer);
    }

    /** Stands the client up (folding his hand, paying his stack back) and ends his watch. */
    private void leave(Client client, long tableId) throws IOException {
        Game game = game(tableId);
        if (game == null) {
            return;
        }
        synchronized (game.table) {
            Seat seat = seatOf(game, client);
            if (seat != null) {
                if (game.running && inHand(game, seat.place) && !seat.folded) {
                    apply(game, seat, FOLD, 0);
                }
                if (game.tournamentId == 0) {
                    seat.account.change(seat.stack, "Cash-out");
                }
                seat.stack = 0;
                LeaveTableResponse stoodUp = new LeaveTableResponse();
                stoodUp.hasTableId = true;
                stoodUp.tableId = tableId;
                stoodUp.hasOperationInfo = true;
                stoodUp.operationInfo = CashTables.ok();
                GameServiceMessage answer = new GameServiceMessage();
                answer.hasStandUpResponse = true;
                answer.standUpResponse = stoodUp;
                client.send(2, answer);
                free(game, seat);
            }
            game.watchers.remove(client);
            game.synced.remove(client);
        }
        TableErrorResponse left = new TableErrorResponse();
        left.hasTableId = true;
        left.tableId = tableId;
        left.hasError = true;
        left.error = CashTables.ok();
        GameServiceMessage answer = new GameServiceMessage();
        answer.hasLeaveSpectatorResponse = true;
        answer.leaveSpectatorResponse = left;
        client.send(2, answer);
    }

    /** Empties the seat's place and tells the table's watchers. */
    private static void free(Game game, Seat seat) {
        game.seats[seat.place] = null;
        game.table.seats[seat.place] = null;
        GameEvent empty = event(GameEventType.PLACE_IS_EMPTY, game);
        empty.hasPlaceNumber = true;
        empty.placeNumber = seat.place + 1;
        sendAll(game, empty, false);
    }

    private static Seat seatOf(Game game, Client client) {
        for (Seat seat : game.seats) {
            if (seat != null && seat.client != null && seat.account == client.account) {
                return seat;
            }
        }
        return null;
    }

    // ---- the hands

    /** A hand starts after a pause while an account and another player sit with chips. */
    private void maybeStart(Game game) {
        if (game.running || game.pending != null || players(game).size() < 2 || !hasAccount(game)) {
            return;
        }
        game.pending = timer.schedule(() -> {
            synchronized (game.table) {
                game.pending = null;
                startHand(game);
            }
        }, HAND_PAUSE_MS, TimeUnit.MILLISECONDS);
    }

    private static boolean hasAccount(Game game) {
        for (Seat seat : game.seats) {
            if (seat != null && seat.client != null && seat.stack > 0) {
                return true;
            }
        }
        return false;
    }

    /** The places with chips, in order; a stand-in player without chips buys in again. */
    private static List<Integer> players(Game game) {
        List<Integer> places = new ArrayList<>();
        for (Seat seat : game.seats) {
            if (seat != null && seat.client == null && seat.stack == 0) {
                seat.stack = game.bigBlind() * CashTables.MAX_BUY_IN_BB;
            }
            if (seat != null && seat.stack > 0) {
                places.add(seat.place);
            }
        }
        return places;
    }

    private void startHand(Game game) {
        List<Integer> order = players(game);
        if (game.running || order.size() < 2 || !hasAccount(game)) {
            return;
        }
        game.running = true;
        game.partyId = nextPartyId++;
        game.dealt = new Seat[game.seats.length];
        game.deck = new ArrayList<>();
        for (int suit = 0; suit < 4; suit++) {
            for (int rank = 2; rank <= 14; rank++) {
                game.deck.add(new int[] {rank, suit});
            }
        }
        Collections.shuffle(game.deck, random);
        game.board.clear();
        for (int place : order) {
            Seat seat = game.seats[place];
            game.dealt[place] = seat;
            seat.bet = 0;
            seat.total = 0;
            seat.folded = false;
            seat.acted = false;
            seat.autoType = -1;
            seat.cards = new int[][] {draw(game), draw(game)};
        }
        game.dealer = next(game, game.dealer, false);
        // Heads-up the dealer posts the small blind.
        int smallBlind = order.size() == 2 ? game.dealer : next(game, game.dealer, false);
        int bigBlind = next(game, smallBlind, false);
        int first = next(game, bigBlind, false);
        game.street = 0;
        game.moveNumber = 0;
        game.maxBet = 0;
        game.lastRaise = game.bigBlind();
        game.lastAggressor = -1;
        game.synced.clear();
        game.synced.addAll(game.watchers);

        GameEvent started = event(GameEventType.PARTY_STARTED, game);
        started.hasPartyId = true;
        started.partyId = game.partyId;
        started.hasTableInfo = true;
        started.tableInfo = tableInfo(game, order, smallBlind, first);
        sendAll(game, started, true);

        post(game, game.dealt[smallBlind], SMALL_BLIND, game.bigBlind() / 2);
        post(game, game.dealt[bigBlind], BIG_BLIND, game.bigBlind());
        for (Client client : game.synced) {
            // Each client sees his own cards only.
            GameEventMessage cards = new GameEventMessage();
            Seat own = seatOf(game, client);
            if (own != null && inHand(game, own.place)) {
                cards.cards = new ArrayList<>(List.of(card(own.cards[0]), card(own.cards[1])));
            }
            send(client, moveEvent(game, -1, MoveType.GET_CARDS, cards));
        }
        sendAll(game, moveEvent(game, -1, MoveType.PREFLOP, new GameEventMessage()), true);
        game.current = game.dealt[first].stack > 0 ? first : nextToAct(game, first);
        prompt(game);
    }

    /** The state the client starts the hand from: the players before the blinds, the dealer. */
    private static TableInfo tableInfo(Game game, List<Integer> order, int smallBlind, int first) {
        TableInfo info = new TableInfo();
        info.hasTableId = true;
        info.tableId = game.table.tableId;
        info.hasPartyId = true;
        info.partyId = game.partyId;
        info.seats = new ArrayList<>();
        for (int place : order) {
            MessageRecord player = new MessageRecord();
            player.hasSessionId = true;
            player.sessionId = place + 1;
            player.hasPid = true;
            player.pid = 1;
            player.hasStartTime = true;
            player.startTime = game.dealt[place].stack;
            player.hasFlag6 = true;
            player.flag6 = true;
            GameStateMessage seat = new GameStateMessage();
            seat.hasPlayerData = true;
            seat.playerData = ByteStringMicro.copyFrom(player.toByteArray());
            info.seats.add(seat);
        }
        long bigBlind = game.bigBlind();
        MetricsBatch state = new MetricsBatch();
        // The small blind's turn (state 1); the first to act before the flop follows the blinds.
        state.hasBatchSize = true;
        state.batchSize = 1;
        state.hasThreadCount = true;
        state.threadCount = order.indexOf(smallBlind);
        state.hasRetryCount = true;
        state.retryCount = order.indexOf(game.dealer);
        state.hasErrorCode = true;
        state.errorCode = order.indexOf(first);
        state.hasStartTimeMs = true;
        state.startTimeMs = bigBlind / 2;
        state.hasEndTimeMs = true;
        state.endTimeMs = bigBlind;
        state.hasDurationMs = true;
        state.durationMs = bigBlind;
        state.hasTimestampMs = true;
        state.timestampMs = bigBlind;
        state.hasUptimeMs = true;
        state.uptimeMs = bigBlind;
        state.hasSleepMs = true;
        state.sleepMs = bigBlind;
        state.hasLevel = true;
        state.level = 0;
        info.hasStateData = true;
        info.stateData = ByteStringMicro.copyFrom(state.toByteArray());
        return info;
    }

    private void post(Game game, Seat seat, int move, long blind) {
        long chips = Math.min(blind, seat.stack);
        bet(game, seat, chips);
        sendAll(game, move(game, seat.place, move, chips), true);
        game.log.add((seat.place + 1) + ":" + move + ":" + chips);
    }

    /** Asks the player on turn for a move, or ends the betting round. */
    private void prompt(Game game) {
        if (roundOver(game)) {
            endRound(game);
            return;
        }
        Seat seat = game.dealt[game.current];
        GameEvent started = event(GameEventType.TIMER_STARTED, game);
        started.hasPlaceNumber = true;
        started.placeNumber = seat.place + 1;
        started.hasTimerType = true;
        started.timerType = TimerType.MOVE;
        started.hasTimeout = true;
        started.timeout = MOVE_TIME_MS;
        sendAll(game, started, true);
        long toCall = game.maxBet - seat.bet;
        int auto = seat.autoType;
        seat.autoType = -1;
        long partyId = game.partyId;
        int moveNumber = game.moveNumber;
        if (seat.client == null || auto == 0 || auto == 2 || auto == 1 && (seat.autoCost == -1 || seat.autoCost == toCall)) {
            // A stand-in player, or a move the player chose ahead: made after a moment.
            final int chosen = seat.client == null ? (toCall == 0 ? CHECK
                    : toCall <= BOT_CALL_LIMIT_BB * game.bigBlind() || toCall >= seat.stack ? CALL : FOLD)
                    : auto == 1 ? (toCall == 0 ? CHECK : CALL) : toCall == 0 ? CHECK : FOLD;
            later(game, partyId, moveNumber, BOT_DELAY_MS, () -> apply(game, seat, chosen, 0));
        } else {
            later(game, partyId, moveNumber, MOVE_TIME_MS, () -> apply(game, seat, toCall == 0 ? CHECK : FOLD, 0));
        }
    }

    /** Runs a move later, if the hand is still at that move then. */
    private void later(Game game, long partyId, int moveNumber, long delay, Runnable move) {
        game.pending = timer.schedule(() -> {
            synchronized (game.table) {
                if (game.running && game.partyId == partyId && game.moveNumber == moveNumber) {
                    game.pending = null;
                    move.run();
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    /** A move the client sent: made when it is his turn and the move is legal now. */
    private void playerMove(Client client, long tableId, long partyId, GameEventMessage move) {
        Game game = game(tableId);
        if (game == null) {
            return;
        }
        synchronized (game.table) {
            Seat seat = seatOf(game, client);
            if (seat == null || !game.running || partyId != game.partyId || !inHand(game, seat.place)) {
                GameServer.log("table " + tableId + ": move dropped, no hand of this player in play");
                return;
            }
            if (move.eventType == MoveType.AUTO_MOVE) {
                seat.autoType = move.moveType;
                seat.autoCost = move.moveCost;
                return;
            }
            if (game.current != seat.place || move.moveNumber != game.moveNumber
                    || !apply(game, seat, move.moveType, move.moveCost)) {
                GameServer.log("table " + tableId + ": move " + move.moveType + " of place " + seat.place
                        + " refused (turn " + game.current + ", move " + game.moveNumber + ")");
            }
        }
    }

    /**
     * Makes a move of the seat: fold, check, call, bet or raise (cost: the chips it adds).
     * Returns false, changing nothing, for a move that isn't legal now.
     */
    private boolean apply(Game game, Seat seat, int move, long cost) {
        long toCall = game.maxBet - seat.bet;
        long chips;
        switch (move) {
            case FOLD:
                chips = 0;
                break;
            case CHECK:
                if (toCall != 0) {
                    return false;
                }
                chips = 0;
                break;
            case CALL:
                if (toCall <= 0) {
                    return false;
                }
                chips = Math.min(toCall, seat.stack);
                break;
            case BET:
            case RAISE:
                chips = cost;
                boolean allIn = chips == seat.stack;
                if ((move == BET) != (game.maxBet == 0) || chips <= toCall || chips > seat.stack
                        || !allIn && seat.bet + chips < game.maxBet + game.lastRaise) {
                    return false;
                }
                break;
            default:
                return false;
        }
        if (game.pending != null) {
            game.pending.cancel(false);
            game.pending = null;
        }
        GameEvent stopped = event(GameEventType.TIMER_STOPED, game);
        stopped.hasPlaceNumber = true;
        stopped.placeNumber = seat.place + 1;
        stopped.hasTimerType = true;
        stopped.timerType = TimerType.MOVE;
        sendAll(game, stopped, true);
        boolean onTurn = game.current == seat.place;
        if (move == FOLD) {
            seat.folded = true;
        }
        if (seat.bet + chips > game.maxBet) {
            long raise = seat.bet + chips - game.maxBet;
            boolean full = raise >= game.lastRaise;
            // The least raise is the top bet's last growth, a short all-in's too, as the client
            // reckons it (TPTable.onGameMove), so the raises it offers are the ones taken here.
            game.lastRaise = raise;
            if (full) {
                // A full raise opens the betting again for everyone.
                for (Seat other : game.dealt) {
                    if (other != null) {
                        other.acted = false;
                    }
                }
            }
            game.lastAggressor = seat.place;
        }
        bet(game, seat, chips);
        seat.acted = true;
        sendAll(game, move(game, seat.place, move, chips), true);
        game.log.add((seat.place + 1) + ":" + move + ":" + chips);
        if (alive(game).size() == 1) {
            winByFold(game);
        } else if (onTurn) {
            game.current = nextToAct(game, seat.place);
            prompt(game);
        }
        return true;
    }

    private void bet(Game game, Seat seat, long chips) {
        seat.stack -= chips;
        seat.bet += chips;
        seat.total += chips;
        game.maxBet = Math.max(game.maxBet, seat.bet);
        game.moveNumber++;
    }

    /** Over when no one still to act has chips, or all with chips acted and matched the bet. */
    private static boolean roundOver(Game game) {
        List<Seat> able = new ArrayList<>();
        for (Seat seat : alive(game)) {
            if (seat.stack > 0) {
                able.add(seat);
            }
        }
        for (Seat seat : able) {
            boolean mustAct = seat.bet < game.maxBet || !seat.acted && able.size() > 1;
            if (mustAct) {
                return false;
            }
        }
        return true;
    }

    private void endRound(Game game) {
        MoveType[] finish = {MoveType.FINISH_PREFLOP, MoveType.FINISH_FLOP, MoveType.FINISH_TURN, MoveType.FINISH_RIVER};
        MoveType[] deal = {MoveType.FLOP, MoveType.TURN, MoveType.RIVER};
        sendAll(game, moveEvent(game, -1, finish[game.street], new GameEventMessage()), true);
        for (Seat seat : game.dealt) {
            if (seat != null) {
                seat.bet = 0;
                seat.acted = false;
            }
        }
        game.maxBet = 0;
        game.lastRaise = game.bigBlind();
        if (game.street == 3) {
            showdown(game);
            return;
        }
        GameEventMessage cards = new GameEventMessage();
        cards.cards = new ArrayList<>();
        for (int i = game.street == 0 ? 3 : 1; i > 0; i--) {
            int[] card = draw(game);
            game.board.add(card);
            cards.cards.add(card(card));
        }
        sendAll(game, moveEvent(game, -1, deal[game.street], cards), true);
        game.street++;
        game.current = nextToAct(game, game.dealer);
        if (game.current < 0) {
            endRound(game);
        } else {
            prompt(game);
        }
    }

    /** The hands are shown from the last raiser on, and each pot goes to its best hands. */
    private void showdown(Game game) {
        List<Seat> shown = alive(game);
        int from = game.lastAggressor >= 0 && !game.dealt[game.lastAggressor].folded
                ? game.lastAggressor : next(game, game.dealer, true);
        while (shown.get(0).place != from) {
            shown.add(shown.remove(0));
        }
        for (Seat seat : shown) {
            GameEventMessage open = new GameEventMessage();
            open.cards = new ArrayList<>(List.of(card(seat.cards[0]), card(seat.cards[1])));
            sendAll(game, moveEvent(game, seat.place, MoveType.OPEN, open), true);
        }
        List<long[]> pots = pots(game);
        // The client splits the last pot first.
        for (int i = pots.size() - 1; i >= 0; i--) {
            sendAll(game, moveEvent(game, -1, MoveType.SPLIT_POT, new GameEventMessage()), true);
            long best = -1;
            List<Seat> winners = new ArrayList<>();
            for (Seat seat : alive(game)) {
                if (seat.total < pots.get(i)[1]) {
                    continue;
                }
                long score = score(seat.cards, game.board);
                if (score > best) {
                    best = score;
                    winners.clear();
                }
                if (score == best) {
                    winners.add(seat);
                }
            }
            pay(game, winners, pots.get(i)[0]);
        }
        sendAll(game, moveEvent(game, -1, MoveType.END_SPLIT_POT, new GameEventMessage()), true);
        finishHand(game);
    }

    private void winByFold(Game game) {
        Seat winner = alive(game).get(0);
        sendAll(game, moveEvent(game, -1, MoveType.COLLECT_BETS_TO_POT, new GameEventMessage()), true);
        for (long[] pot : pots(game)) {
            sendAll(game, moveEvent(game, -1, MoveType.MOVE_POT_TO_WINNER, new GameEventMessage()), true);
            pay(game, List.of(winner), pot[0]);
        }
        finishHand(game);
    }

    /**
     * The pots, main pot first: {chips, the total a player must have put in to win it}. A pot
     * ends at each all-in level of the players still in the hand; chips no one matched go back.
     */
    private static List<long[]> pots(Game game) {
        List<Long> levels = new ArrayList<>();
        long top = 0;
        for (Seat seat : alive(game)) {
            top = Math.max(top, seat.total);
            if (seat.stack == 0 && !levels.contains(seat.total)) {
                levels.add(seat.total);
            }
        }
        if (!levels.contains(top)) {
            levels.add(top);
        }
        Collections.sort(levels);
        // What the others put in above the most any player still in the hand did goes back.
        for (Seat seat : game.dealt) {
            if (seat != null && seat.total > top) {
                seat.stack += seat.total - top;
                seat.total = top;
            }
        }
        List<long[]> pots = new ArrayList<>();
        long below = 0;
        for (long level : levels) {
            long chips = 0;
            for (Seat seat : game.dealt) {
                if (seat != null) {
                    chips += Math.max(0, Math.min(seat.total, level) - below);
                }
            }
            if (chips > 0) {
                pots.add(new long[] {chips, level});
            }
            below = level;
        }
        return pots;
    }

    /** Shares the chips out, the odd ones to the first winner by place. */
    private static void pay(Game game, List<Seat> winners, long chips) {
        long share = chips / winners.size();
        for (int i = 0; i < winners.size(); i++) {
            long won = share + (i == 0 ? chips - share * winners.size() : 0);
            winners.get(i).stack += won;
            game.log.add((winners.get(i).place + 1) + " won " + won);
        }
    }

    private void finishHand(Game game) {
        if (game.pending != null) {
            game.pending.cancel(false);
            game.pending = null;
        }
        game.running = false;
        game.current = -1;
        GameEvent finished = event(GameEventType.PARTY_FINISHED, game);
        finished.hasPartyId = true;
        finished.partyId = game.partyId;
        sendAll(game, finished, true);
        for (Seat seat : game.seats) {
            // At a tournament's table a player whose stack is gone leaves it.
            if (seat != null && seat.stack == 0 && game.tournamentId != 0) {
                free(game, seat);
            }
        }
        maybeStart(game);
    }

    // ---- seats and cards

    private static boolean inHand(Game game, int place) {
        return game.running && game.dealt[place] != null;
    }

    /** The players of the hand not folded, by place. */
    private static List<Seat> alive(Game game) {
        List<Seat> alive = new ArrayList<>();
        for (Seat seat : game.dealt) {
            if (seat != null && !seat.folded) {
                alive.add(seat);
            }
        }
        return alive;
    }

    /** The next place after from (wrapping) dealt in, or with unfolded cards; -1 for none. */
    private static int next(Game game, int from, boolean unfolded) {
        int count = game.seats.length;
        for (int i = 1; i <= count; i++) {
            int place = ((from < 0 ? -1 : from) + i + count) % count;
            Seat seat = game.dealt[place];
            if (seat != null && (!unfolded || !seat.folded)) {
                return place;
            }
        }
        return -1;
    }

    /** The next place after from that can still bet: in the hand, not folded, not all-in. */
    private static int nextToAct(Game game, int from) {
        int count = game.seats.length;
        for (int i = 1; i <= count; i++) {
            int place = (from + i) % count;
            Seat seat = game.dealt[place];
            if (seat != null && !seat.folded && seat.stack > 0) {
                return place;
            }
        }
        return -1;
    }

    private static int[] draw(Game game) {
        return game.deck.remove(game.deck.size() - 1);
    }

    /** The value of the best five of the cards: the hand's rank, then its cards by importance. */
    static long score(int[][] hole, List<int[]> board) {
        List<int[]> all = new ArrayList<>(board);
        all.add(hole[0]);
        all.add(hole[1]);
        long best = 0;
        int n = all.size();
        for (int skip1 = 0; skip1 < n; skip1++) {
            for (int skip2 = skip1 + 1; skip2 < n; skip2++) {
                List<int[]> five = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    if (i != skip1 && i != skip2) {
                        five.add(all.get(i));
                    }
                }
                best = Math.max(best, five.size() == 5 ? score5(five) : 0);
            }
        }
        return best;
    }

    private static long score5(List<int[]> five) {
        int[] counts = new int[15];
        boolean flush = true;
        for (int[] card : five) {
            counts[card[0]]++;
            flush &= card[1] == five.get(0)[1];
        }
        // Ranks ordered by how many there are, then by rank: the order hands are compared in.
        List<Integer> ranks = new ArrayList<>();
        for (int c = 4; c >= 1; c--) {
            for (int rank = 14; rank >= 2; rank--) {
                if (counts[rank] == c) {
                    ranks.add(rank);
                }
            }
        }
        int high = ranks.get(0);
        int shape = counts[high] * 10 + (ranks.size() > 1 ? counts[ranks.get(1)] : 0);
        boolean wheel = ranks.size() == 5 && high == 14 && ranks.get(1) == 5 && ranks.get(4) == 2;
        boolean straight = ranks.size() == 5 && (high - ranks.get(4) == 4 || wheel);
        if (wheel) {
            ranks = List.of(5, 4, 3, 2, 1);
        }
        int kind = straight && flush ? 8 : shape == 41 ? 7 : shape == 32 ? 6 : flush ? 5 : straight ? 4
                : shape == 31 ? 3 : shape == 22 ? 2 : shape == 21 ? 1 : 0;
        long value = kind;
        for (int i = 0; i < 5; i++) {
            value = value * 15 + (i < ranks.size() ? ranks.get(i) : 0);
        }
        return value;
    }

    // ---- messages

    /** The table as a watcher sees it: its details, the stacks and his own place. */
    private static TableDetails details(Game game, Client client) {
        TableDetails details = CashTables.details(game.table);
        long bigBlind = game.bigBlind();
        details.hasTableId = true;
        details.tableId = game.table.tableId;
        details.settings.params.add(CashTables.setting("stake", bigBlind));
        if (game.tournamentId != 0) {
            // The screen tells a tournament's table by the tournament it names.
            details.settings.params.add(CashTables.setting("tournamentid", game.tournamentId));
        }
        details.hasParams = true;
        details.params = new TableParams();
        details.params.properties = new ArrayList<>(List.of(CashTables.setting("sb", bigBlind / 2),
                CashTables.setting("bb", bigBlind), CashTables.setting("sbet", bigBlind),
                CashTables.setting("bbet", bigBlind), CashTables.setting("rakeRate", 0)));
        details.params.timeParams = new ArrayList<>(List.of(CashTables.setting("movetime", MOVE_TIME_MS)));
        details.hasProfile = true;
        details.profile = new TableProfileMessage();
        details.profile.params = details.settings.params;
        details.profile.buyInParameters = new ArrayList<>(List.of(
                CashTables.setting("minbuyin", bigBlind * CashTables.MIN_BUY_IN_BB),
                CashTables.setting("maxbuyin", bigBlind * CashTables.MAX_BUY_IN_BB)));
        details.profile.timeParameters = details.params.timeParams;
        for (SeatInfo info : details.seats) {
            Seat seat = game.seats[info.placeNumber - 1];
            if (seat != null) {
                info.settings = new ArrayList<>(List.of(CashTables.setting("stack", seat.stack)));
            }
        }
        Seat own = seatOf(game, client);
        if (own != null) {
            details.hasHumanPlaceNumber = true;
            details.humanPlaceNumber = own.place + 1;
        }
        return details;
    }

    private static GameEvent event(GameEventType type, Game game) {
        GameEvent event = new GameEvent();
        event.hasType = true;
        event.type = type;
        event.hasTableId = true;
        event.tableId = game.table.tableId;
        return event;
    }

    private static GameEvent move(Game game, int place, int move, long chips) {
        GameEventMessage message = new GameEventMessage();
        message.hasMoveType = true;
        message.moveType = move;
        message.hasMoveCost = true;
        message.moveCost = chips;
        return moveEvent(game, place, MoveType.MOVE, message);
    }

    private static GameEvent moveEvent(Game game, int place, MoveType type, GameEventMessage message) {
        message.hasEventType = true;
        message.eventType = type;
        message.hasMoveNumber = true;
        message.moveNumber = game.moveNumber;
        GameEvent event = event(GameEventType.GAME_MOVE, game);
        if (place >= 0) {
            event.hasPlaceNumber = true;
            event.placeNumber = place + 1;
        }
        event.hasMoveData = true;
        event.moveData = ByteStringMicro.copyFrom(message.toByteArray());
        return event;
    }

    /** Sends to the table's watchers (of the hand only those that saw it start); a gone link leaves. */
    private static void sendAll(Game game, GameEvent event, boolean hand) {
        for (Client client : hand ? game.synced : game.watchers) {
            if (!send(client, event)) {
                game.watchers.remove(client);
                game.synced.remove(client);
            }
        }
    }

    private static boolean send(Client client, GameEvent event) {
        GameServiceMessage message = new GameServiceMessage();
        message.hasGameEvent = true;
        message.gameEvent = event;
        try {
            client.send(2, message);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static CardMessage card(int[] card) {
        CardMessage message = new CardMessage();
        message.hasRank = true;
        message.rank = card[0];
        message.hasSuit = true;
        message.suit = card[1];
        return message;
    }

    private static PlayerData player(Seat seat) {
        PlayerData player = new PlayerData();
        player.hasUserId = true;
        player.userId = seat.userId;
        player.hasNick = true;
        player.nick = seat.nick;
        return player;
    }

    private static OperationInfo error(String message) {
        OperationInfo info = new OperationInfo();
        info.isError = true;
        info.errorMessage = message;
        return info;
    }
}

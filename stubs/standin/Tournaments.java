// Part of the stand-in game server (stubs/standin), used to run and test the client: the
// tournament service (16). It keeps
// its tournaments in memory and answers the authorization (through CoreServices), the events
// subscription with the tournament's info, registration and its cancelling (the buy-in taken from
// and given back to the account's chips), a search by name, the list subscription and its filters
// and invitations. A change of a tournament goes to its subscribers as a tournament info event
// and a lists event (its members, tables and prize places; the subscription answer holds them too);
// a full tournament starts: its players are seated at new tables of at most five, where the game
// service (TableGames) deals the hands, and brought to them. Simple (quick) games are QuickGames'.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import standin.GameServer.Client;
import unnamed.FindTournamentResponse;
import unnamed.GameEvent;
import unnamed.GameEventType;
import unnamed.MemberRecord;
import unnamed.PrizePlaceProto;
import unnamed.RegistrationAction;
import unnamed.RegistrationRequest;
import unnamed.RegistrationResponse;
import unnamed.SubscribeTournamentEventsResponse;
import unnamed.SubscribeTournamentListResponse;
import unnamed.TimedValueMessage;
import unnamed.TournamentAccess;
import unnamed.TournamentDetails;
import unnamed.TournamentInvitationResponse;
import unnamed.TournamentListsEvent;
import unnamed.TournamentListFiltersResponse;
import unnamed.TournamentRequest;
import unnamed.TournamentStatus;
import unnamed.TournamentSubscriptionResponse;
import unnamed.TournamentTableResponse;

public final class Tournaments {

    /** The field of the tournament info event, after the 18 answer fields of the service. */
    public static final int INFO_EVENT = 19;
    /** The field of the event with the tournament's members, tables and prize places. */
    public static final int LISTS_EVENT = 20;
    /** Tournament tables get ids from here on, apart from the cash tables'. */
    public static final long FIRST_TABLE_ID = 100000;

    /** One tournament: its terms, its state and its players (user id to record). */
    public static final class Tournament {
        public final long id;
        public final String name;
        public final long buyIn;
        public final int places;
        public final long stack;
        public volatile TournamentStatus status = TournamentStatus.REGISTRATION_OPENED;
        public final Map<Long, MemberRecord> members = new LinkedHashMap<>();
        /** The tables its players were sent into once it started; none before. */
        public final List<Long> tableIds = new CopyOnWriteArrayList<>();
        final Set<Client> subscribers = ConcurrentHashMap.newKeySet();

        Tournament(long id, String name, long buyIn, int places, long stack) {
            this.id = id;
            this.name = name;
            this.buyIn = buyIn;
            this.places = places;
            this.stack = stack;
        }
    }

    public final List<Tournament> tournaments = new CopyOnWriteArrayList<>();
    private final AtomicLong nextTableId = new AtomicLong(FIRST_TABLE_ID);

    /** The start tournaments: one within a new account's chips, one beyond them. */
    public Tournaments() {
        tournaments.add(new Tournament(1, "Sit & Go 1K", 1000, 6, 1500));
        tournaments.add(new Tournament(2, "High Roller", 5 * Account.START_CHIPS, 6, 20000));
    }

    void register(GameServer server) {
        server.register(16, false, this::handle);
    }

    public Tournament byId(long id) {
        for (Tournament tournament : tournaments) {
            if (tournament.id == id) {
                return tournament;
            }
        }
        return null;
    }

    void handle(Client client, byte[] payload) throws IOException {
        TournamentRequest request = (TournamentRequest) new TournamentRequest().mergeFrom(payload);
        Account account = client.account == null || client.account.isInactive() ? null : client.account;
        if (request.hasUserTournamentIds) {
            CoreServices.tournaments(client, payload);
        } else if (request.hasSubscribeTournamentEvents) {
            Tournament tournament = byId(request.subscribeTournamentEvents.tournamentId);
            SubscribeTournamentEventsResponse response = new SubscribeTournamentEventsResponse();
            response.hasStatus = true;
            response.status = CoreServices.status(account != null && tournament != null,
                    account == null ? "Not logged in" : "No such tournament");
            if (response.status.code == 0) {
                tournament.subscribers.add(client);
                response.hasTournament = true;
                response.tournament = details(tournament, account);
                response.hasLists = true;
                response.lists = lists(tournament);
            }
            client.send(16, CoreServices.envelope(6, response));
        } else if (request.hasUnsubscribeTournamentEvents) {
            Tournament tournament = byId(request.unsubscribeTournamentEvents.tournamentId);
            if (tournament != null) {
                tournament.subscribers.remove(client);
            }
        } else if (request.hasSetSubscription) {
            client.send(16, CoreServices.envelope(4, new TournamentSubscriptionResponse()));
        } else if (request.hasTournamentByName) {
            FindTournamentResponse response = new FindTournamentResponse();
            for (Tournament tournament : tournaments) {
                if (tournament.name.equalsIgnoreCase(request.tournamentByName.name)) {
                    response.hasTournamentId = true;
                    response.tournamentId = tournament.id;
                }
            }
            response.hasStatus = true;
            response.status = CoreServices.status(response.hasTournamentId, "No such tournament");
            client.send(16, CoreServices.envelope(5, response));
        } else if (request.hasRegistration) {
            register(client, account, request.registration);
        } else if (request.hasSubscribeTournamentList) {
            SubscribeTournamentListResponse response = new SubscribeTournamentListResponse();
            response.hasStatus = true;
            response.status = CoreServices.status(account != null, "Not logged in");
            client.send(16, CoreServices.envelope(10, response));
        } else if (request.hasUnsubscribeTournamentList) {
            // nothing is kept for the list
        } else if (request.hasTournamentListFilters) {
            // The tournaments differ by buy-in only, so the list offers no filters.
            TournamentListFiltersResponse response = new TournamentListFiltersResponse();
            response.hasStatus = true;
            response.status = CoreServices.status(account != null, "Not logged in");
            client.send(16, CoreServices.envelope(11, response));
        } else if (request.hasInvitation) {
            Tournament tournament = byId(request.invitation.tournamentId);
            Account invited = client.server.accounts.byId(request.invitation.userId);
            TournamentInvitationResponse response = new TournamentInvitationResponse();
            response.hasStatus = true;
            response.status = CoreServices.status(account != null && tournament != null && invited != null
                    && tournament.status == TournamentStatus.REGISTRATION_OPENED,
                    account == null ? "Not logged in" : tournament == null ? "No such tournament"
                            : invited == null ? "No such user" : "Registration is closed");
            client.send(16, CoreServices.envelope(18, response));
        } else {
            CoreServices.unhandled(16, request);
        }
    }

    /** Registers the user (the buy-in taken from the chips) or cancels it (the buy-in given back). */
    private void register(Client client, Account account, RegistrationRequest request) throws IOException {
        Tournament tournament = byId(request.tournamentId);
        String error = null;
        boolean full = false;
        if (account == null) {
            error = "Not logged in";
        } else if (tournament == null) {
            error = "No such tournament";
        } else {
            synchronized (tournament) {
                boolean member = tournament.members.containsKey(account.userId);
                if (tournament.status != TournamentStatus.REGISTRATION_OPENED) {
                    error = "Registration is closed";
                } else if (request.action == RegistrationAction.REQUEST) {
                    if (member) {
                        error = "Already registered";
                    } else if (!account.change(-tournament.buyIn, "Buy-in: " + tournament.name)) {
                        error = "Not enough chips for the buy-in of " + tournament.buyIn;
                    } else {
                        tournament.members.put(account.userId, member(account, tournament));
                        synchronized (account) {
                            account.tournaments.add(tournament.id);
                        }
                        full = tournament.members.size() == tournament.places;
                    }
                } else if (!member) {
                    error = "Not registered";
                } else {
                    tournament.members.remove(account.userId);
                    account.change(tournament.buyIn, "Buy-in returned: " + tournament.name);
                    synchronized (account) {
                        account.tournaments.remove(tournament.id);
                    }
                }
            }
        }
        RegistrationResponse response = new RegistrationResponse();
        response.hasStatus = true;
        response.status = CoreServices.status(error == null, error);
        client.send(16, CoreServices.envelope(9, response));
        if (error != null) {
            return;
        }
        // The new balance, as the money service pushes it.
        TimedValueMessage balance = new TimedValueMessage();
        balance.hasValue = true;
        balance.value = account.getChips();
        client.send(8, CoreServices.envelope(5, balance));
        if (full) {
            start(client.server, tournament);
        }
        announce(tournament);
    }

    private static MemberRecord member(Account account, Tournament tournament) {
        MemberRecord member = new MemberRecord();
        member.hasId = true;
        member.id = account.userId;
        member.hasNick = true;
        member.nick = account.nick;
        member.hasChips = true;
        member.chips = tournament.stack;
        return member;
    }

    /**
     * Starts a full tournament: its players are dealt to new tables of their own, of at most as
     * many places as a cash table (the table screen lays out no more), where the game service
     * plays it (TableGames.tournamentTable); each player with a client is brought to his table.
     */
    private void start(GameServer server, Tournament tournament) {
        List<MemberRecord> members;
        synchronized (tournament) {
            tournament.status = TournamentStatus.STARTED;
            members = new ArrayList<>(tournament.members.values());
            long places = CashTables.PLACES[CashTables.PLACES.length - 1];
            for (int i = 0; i < (members.size() + places - 1) / places; i++) {
                tournament.tableIds.add(nextTableId.getAndIncrement());
            }
            for (int i = 0; i < members.size(); i++) {
                members.get(i).hasTableId = true;
                members.get(i).tableId = tournament.tableIds.get(i % tournament.tableIds.size());
            }
        }
        for (int i = 0; i < tournament.tableIds.size(); i++) {
            long tableId = tournament.tableIds.get(i);
            List<MemberRecord> seated = new ArrayList<>();
            for (MemberRecord member : members) {
                if (member.tableId == tableId) {
                    seated.add(member);
                }
            }
            server.games.tournamentTable(server, tournament.id, tableId, tableName(tournament, i), tournament.stack, seated);
            for (MemberRecord member : seated) {
                for (Client player : server.clientsOf(member.id)) {
                    try {
                        server.games.join(player, tableId);
                    } catch (IOException e) {
                        // a link that is gone: its own read loop closes it
                    }
                }
            }
        }
    }

    private static String tableName(Tournament tournament, int index) {
        return tournament.name + ", table " + (index + 1);
    }

    /** Sends each subscriber the tournament's info as that subscriber sees it, then its lists. */
    private void announce(Tournament tournament) {
        TournamentListsEvent lists = lists(tournament);
        for (Client subscriber : tournament.subscribers) {
            try {
                subscriber.send(16, CoreServices.envelope(INFO_EVENT, details(tournament, subscriber.account)));
                subscriber.send(16, CoreServices.envelope(LISTS_EVENT, lists));
            } catch (IOException e) {
                // a link that is gone: its own read loop closes it
                tournament.subscribers.remove(subscriber);
            }
        }
    }

    /** The tournament as the viewer sees it: terms, state, players and the viewer's own state. */
    static TournamentDetails details(Tournament tournament, Account viewer) {
        TournamentDetails details = new TournamentDetails();
        synchronized (tournament) {
            boolean member = viewer != null && tournament.members.containsKey(viewer.userId);
            boolean started = tournament.status == TournamentStatus.STARTED;
            details.hasId = true;
            details.id = tournament.id;
            details.hasName = true;
            details.name = tournament.name;
            details.hasDescription = true;
            details.description = tournament.places + " players, " + tournament.stack
                    + " chips each; the winner takes the prize fund.";
            details.hasStatus = true;
            details.status = tournament.status;
            details.hasAccess = true;
            details.access = TournamentAccess.OPEN;
            details.hasUserState = true;
            details.userState = !member ? TournamentDetails.UserState.NOT_REGISTERED
                    : started ? TournamentDetails.UserState.PLAYING : TournamentDetails.UserState.REGISTERED;
            details.hasSeated = true;
            details.seated = member && started;
            // A tournament of one round (the table screen shows the round).
            details.settings = new ArrayList<>(List.of(CashTables.setting("feecash", tournament.buyIn),
                    CashTables.setting("stack", tournament.stack), CashTables.setting("compositetournamentround", 1)));
            // Its tables' header names the career tournament it plays the round of.
            String career = Career.careerName(tournament.id);
            if (career != null) {
                details.settings.add(CashTables.setting("compositetournamentname", career));
            }
            details.hasPlaceCount = true;
            details.placeCount = 1;
            details.hasMembersCount = true;
            details.membersCount = tournament.members.size();
            details.hasMembersTotal = true;
            details.membersTotal = tournament.places;
            details.hasPrizeFund = true;
            details.prizeFund = tournament.buyIn * tournament.members.size();
            details.hasTablesCount = true;
            details.tablesCount = tournament.tableIds.size();
            details.hasPrizeSettings = true;
            details.prizeSettings = new TournamentDetails.PrizeSettings();
        }
        return details;
    }

    /** The members, the table once started, and the one prize place: the winner takes the fund. */
    static TournamentListsEvent lists(Tournament tournament) {
        TournamentListsEvent lists = new TournamentListsEvent();
        synchronized (tournament) {
            lists.hasTournamentId = true;
            lists.tournamentId = tournament.id;
            lists.members = new ArrayList<>(tournament.members.values());
            lists.tables = new ArrayList<>();
            for (int i = 0; i < tournament.tableIds.size(); i++) {
                TournamentTableResponse.TableData table = new TournamentTableResponse.TableData();
                table.hasId = true;
                table.id = tournament.tableIds.get(i);
                table.hasName = true;
                table.name = tableName(tournament, i);
                table.hasMembers = true;
                for (MemberRecord member : lists.members) {
                    table.members += member.tableId == table.id ? 1 : 0;
                }
                table.hasMinStack = true;
                table.minStack = tournament.stack;
                table.hasMaxStack = true;
                table.maxStack = tournament.stack;
                lists.tables.add(table);
            }
            PrizePlaceProto prize = new PrizePlaceProto();
            prize.hasFromPlace = true;
            prize.fromPlace = 1;
            prize.hasToPlace = true;
            prize.toPlace = 1;
            prize.hasPrize = true;
            prize.prize = tournament.buyIn * tournament.members.size();
            lists.prizes = new ArrayList<>(List.of(prize));
        }
        return lists;
    }
}

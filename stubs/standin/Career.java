// Part of the stand-in game server (stubs/standin), used to run and test the client: 26 the user
// career service (levels and their bonuses, leagues by week and their prizes, season tops, career
// tournaments: each names the tournament that plays its round) and the bonuses table of
// 25 (call 4). A call is an IntBytesMessage (method, argument); the answer goes in the
// ResponseEnvelope field of the method number. Each player's experience and weekly league points
// are kept here, in memory, with the cups and medals each holds. Sent to the player's clients
// unasked: a level reached (field 9), a career tournament it unlocks (10), a career tournament's cup
// won (11).
package standin;

import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.GameServer.Client;
import unnamed.AwardData;
import unnamed.AwardUserStatisticsResponseProto;
import unnamed.IntBytesMessage;
import unnamed.LeagueAwardPickupData;
import unnamed.LeagueDescription;
import unnamed.LeagueInfoData;
import unnamed.LeagueMember;
import unnamed.LeagueResult;
import unnamed.LevelBonus;
import unnamed.LevelBonusesData;
import unnamed.OperationStatus;
import unnamed.PayloadMessage3;
import unnamed.PrizePlaceProto;
import unnamed.RangeBonus;
import unnamed.RangeListResponse;
import unnamed.SeasonTopData;
import unnamed.StringRequest;
import unnamed.TableRequestMicro;
import unnamed.TopPlayerEntry;
import unnamed.TournamentInfo;
import unnamed.TournamentResponseData;
import unnamed.UserLevelInfo;

public final class Career {

    public static final int SERVICE_ID = 26;
    /** The field of a level reached, sent unasked: a UserLevelInfo with the level's bonus. */
    public static final int FIELD_LEVEL_REACHED = 9;
    /** The fields of a career tournament unlocked and of its cup won, sent unasked: its TournamentInfo. */
    public static final int FIELD_TOURNAMENT_UNLOCKED = 10;
    public static final int FIELD_CUP_RECEIVED = 11;
    /**
     * The career tournaments: name, cup title, the level that unlocks it, and the id of the
     * tournament (of Tournaments) that plays its round.
     */
    public static final String[][] TOURNAMENTS = {{"Novice", "Novice Cup", "1", "1"}, {"Master", "Master Cup", "5", "2"},
            {"Champion", "Champion Cup", "10", "2"}};
    /** Experience points a level takes; the progress is their percent. */
    public static final long LEVEL_POINTS = 100;
    /** The level ranges (from, to; to 0 is open), each a league tier with a name. */
    public static final int[][] RANGES = {{1, 4}, {5, 9}, {10, 19}, {20, 0}};
    public static final String[] LEAGUES = {"Bronze", "Silver", "Gold", "Platinum"};
    /** The chips of a level reached, times the first level of its range. */
    public static final int LEVEL_BONUS = 500;
    /** The prize places of a league (from, to, prize of the first tier; higher tiers win more). */
    public static final int[][] PRIZES = {{1, 1, 10000}, {2, 3, 5000}, {4, 10, 1000}};

    private static final ZoneId ZONE = ZoneId.systemDefault();

    /** One player's career: experience, and league points by the Monday of their week. */
    private static final class Record {
        long experience;
        final Map<LocalDate, Long> weekPoints = new HashMap<>();
        /** The weeks whose league prize was taken. */
        final Set<LocalDate> prizesTaken = new HashSet<>();
        /** The awards held: the career tournaments whose cup was won, the medals ("medal_" and the league). */
        final Set<String> awards = new HashSet<>();
    }

    /** Records by user id, in the order players first came. */
    private final Map<Long, Record> records = new LinkedHashMap<>();
    private Accounts accounts;

    void register(GameServer server) {
        accounts = server.accounts;
        server.register(SERVICE_ID, false, this::handle);
    }

    private synchronized Record record(long userId) {
        return records.computeIfAbsent(userId, id -> new Record());
    }

    public static int level(long experience) {
        return (int) (1 + experience / LEVEL_POINTS);
    }

    private static int tier(int level) {
        int tier = 0;
        while (tier + 1 < RANGES.length && level >= RANGES[tier + 1][0]) {
            tier++;
        }
        return tier;
    }

    /**
     * The player earned points on day: experience and that week's league points grow. Each level
     * reached pays its bonus to the account and goes to the player's clients.
     */
    public void addPoints(GameServer server, Account account, long points, LocalDate day) throws IOException {
        int before;
        int after;
        long experience;
        synchronized (this) {
            Record record = record(account.userId);
            before = level(record.experience);
            record.experience += points;
            experience = record.experience;
            record.weekPoints.merge(monday(day), points, Long::sum);
            after = level(experience);
        }
        for (int level = before + 1; level <= after; level++) {
            int bonus = LEVEL_BONUS * RANGES[tier(level)][0];
            account.change(bonus, "Level " + level + " bonus");
            // The new balance (the money service's field 5), then the level.
            send(server, account, 8, 5, CoreServices.balance(account));
            UserLevelInfo event = levelInfo(level, level == after ? experience : 0);
            event.hasBonus = true;
            event.bonus = bonus;
            send(server, account, SERVICE_ID, FIELD_LEVEL_REACHED, event);
            for (String[] tournament : TOURNAMENTS) {
                if (Integer.parseInt(tournament[2]) == level) {
                    send(server, account, SERVICE_ID, FIELD_TOURNAMENT_UNLOCKED, tournament(tournament[0]));
                }
            }
        }
    }

    /** The player won the cup of a career tournament (the tournament's end tells it). */
    public void awardCup(GameServer server, Account account, String tournamentName) throws IOException {
        synchronized (this) {
            record(account.userId).awards.add(tournamentName);
        }
        send(server, account, SERVICE_ID, FIELD_CUP_RECEIVED, tournament(tournamentName));
    }

    private static void send(GameServer server, Account account, int serviceId, int field, MessageMicro event)
            throws IOException {
        for (Client client : server.clientsOf(account.userId)) {
            client.send(serviceId, CoreServices.envelope(field, event));
        }
    }

    /** The name of the first career tournament whose round the tournament plays; null for none. */
    static String careerName(long tournamentId) {
        for (String[] tournament : TOURNAMENTS) {
            if (Long.parseLong(tournament[3]) == tournamentId) {
                return tournament[0];
            }
        }
        return null;
    }

    /** A career tournament by name; not valid when there is none of that name. */
    private static TournamentInfo tournament(String name) {
        TournamentInfo info = new TournamentInfo();
        info.hasName = true;
        info.name = name;
        info.hasValid = true;
        for (String[] tournament : TOURNAMENTS) {
            if (tournament[0].equals(name)) {
                info.valid = true;
                info.hasTitle = true;
                info.title = tournament[1];
                info.hasMinCareerLevel = true;
                info.minCareerLevel = Integer.parseInt(tournament[2]);
                info.hasTournamentId = true;
                info.tournamentId = Long.parseLong(tournament[3]);
            }
        }
        return info;
    }

    /** The cup of a career tournament: its title, and an image id by its place in the list. */
    private static AwardData cup(String name) {
        AwardData cup = new AwardData();
        for (int i = 0; i < TOURNAMENTS.length; i++) {
            if (TOURNAMENTS[i][0].equals(name)) {
                cup.hasName = true;
                cup.name = TOURNAMENTS[i][1];
                cup.hasImageId = true;
                cup.imageId = i + 1;
            }
        }
        return cup;
    }

    /**
     * The awards of a kind (service 18, call 2: 1 the career tournaments' cups, 2 the leagues'
     * medals), each with whether the user holds it.
     */
    public synchronized AwardUserStatisticsResponseProto awards(long userId, long kind) {
        AwardUserStatisticsResponseProto answer = new AwardUserStatisticsResponseProto();
        answer.awards = new ArrayList<>();
        answer.received = new ArrayList<>();
        Record record = records.get(userId);
        for (int i = 0; i < (kind == 1 ? TOURNAMENTS.length : LEAGUES.length); i++) {
            String name = kind == 1 ? TOURNAMENTS[i][0] : "medal_" + LEAGUES[i].toLowerCase();
            answer.awards.add(kind == 1 ? cup(name) : medal(name));
            answer.received.add(record != null && record.awards.contains(name));
        }
        return answer;
    }

    /** A league's medal by its name ("medal_" and the league): its title, an image id after the cups'. */
    public static AwardData medal(String name) {
        AwardData medal = new AwardData();
        for (int i = 0; i < LEAGUES.length; i++) {
            if (name.equals("medal_" + LEAGUES[i].toLowerCase())) {
                medal.hasName = true;
                medal.name = LEAGUES[i] + " League Medal";
                medal.hasImageId = true;
                medal.imageId = TOURNAMENTS.length + i + 1;
            }
        }
        return medal;
    }

    private static UserLevelInfo levelInfo(int level, long experience) {
        UserLevelInfo info = new UserLevelInfo();
        info.hasLevel = true;
        info.level = level;
        info.hasProgress = true;
        info.progress = (int) (experience % LEVEL_POINTS * 100 / LEVEL_POINTS);
        return info;
    }

    void handle(Client client, byte[] payload) throws IOException {
        IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
        byte[] argument = call.bytesValue.toByteArray();
        MessageMicro answer;
        switch (call.intValue) {
            case 1: {
                TableRequestMicro request = (TableRequestMicro) new TableRequestMicro(1).mergeFrom(argument);
                long experience;
                synchronized (this) {
                    experience = record(request.userId).experience;
                }
                answer = levelInfo(level(experience), experience);
                break;
            }
            case 2:
                answer = levelBonuses();
                break;
            case 3:
                answer = tournament(((StringRequest) new StringRequest(3).mergeFrom(argument)).value);
                break;
            case 4:
                answer = cup(((StringRequest) new StringRequest(4).mergeFrom(argument)).value);
                break;
            case 5:
                answer = seasonTop((PayloadMessage3) new PayloadMessage3().mergeFrom(argument));
                break;
            case 6: {
                TableRequestMicro request = (TableRequestMicro) new TableRequestMicro(6).mergeFrom(argument);
                answer = league(client.account, request.tableId == 1);
                break;
            }
            case 8:
                takeLeaguePrize(client.server, client.account);
                answer = new LeagueAwardPickupData();
                break;
            case 12: {
                TournamentResponseData list = new TournamentResponseData();
                list.tournaments = new ArrayList<>();
                for (String[] tournament : TOURNAMENTS) {
                    list.tournaments.add(tournament(tournament[0]));
                }
                answer = list;
                break;
            }
            default:
                CoreServices.unhandled(SERVICE_ID, call);
                return;
        }
        client.send(SERVICE_ID, CoreServices.envelope(call.intValue, answer));
    }

    /** The level-up bonus of each range. */
    private static LevelBonusesData levelBonuses() {
        LevelBonusesData data = new LevelBonusesData();
        data.bonuses = new ArrayList<>();
        for (int[] range : RANGES) {
            LevelBonus bonus = new LevelBonus();
            bonus.hasFromLevel = true;
            bonus.fromLevel = range[0];
            bonus.hasToLevel = true;
            bonus.toLevel = range[1];
            bonus.hasBonusValue = true;
            bonus.bonusValue = LEVEL_BONUS * range[0];
            data.bonuses.add(bonus);
        }
        return data;
    }

    // ---- 25: the action service's bonuses table (call 4, handed on by Extras): the time and CPA bonuses by level range.

    static void actions(Client client, byte[] payload) throws IOException {
        IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
        if (call.intValue != 4) {
            CoreServices.unhandled(25, call);
            return;
        }
        RangeListResponse table = new RangeListResponse();
        table.bonuses = new ArrayList<>();
        for (int[] range : RANGES) {
            RangeBonus bonus = new RangeBonus();
            bonus.hasFromLevel = true;
            bonus.fromLevel = range[0];
            bonus.hasToLevel = true;
            bonus.toLevel = range[1];
            bonus.hasFourHourBonus = true;
            bonus.fourHourBonus = 200 + 20 * range[0];
            bonus.hasDailyBonus = true;
            bonus.dailyBonus = 1000 + 100 * range[0];
            bonus.hasCpaBonus = true;
            bonus.cpaBonus = 5000 + 500 * range[0];
            table.bonuses.add(bonus);
        }
        client.send(25, CoreServices.envelope(4, table));
    }

    // ---- Leagues: the players of the asker's tier, ranked by the week's points.

    private static LocalDate monday(LocalDate day) {
        return day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    private static long prize(int tier, int place) {
        for (int[] prize : PRIZES) {
            if (place >= prize[0] && place <= prize[1]) {
                return (long) prize[2] * (tier + 1);
            }
        }
        return 0;
    }

    /** The ids and points of the players of a tier in a week, best first. */
    private synchronized List<long[]> ranking(int tier, LocalDate week) {
        List<long[]> ranking = new ArrayList<>();
        for (Map.Entry<Long, Record> entry : records.entrySet()) {
            if (tier(level(entry.getValue().experience)) == tier) {
                ranking.add(new long[]{entry.getKey(), entry.getValue().weekPoints.getOrDefault(week, 0L)});
            }
        }
        ranking.sort((a, b) -> Long.compare(b[1], a[1]));
        return ranking;
    }

    private LeagueInfoData league(Account account, boolean prevWeek) {
        LeagueInfoData data = new LeagueInfoData();
        data.hasStatus = true;
        data.status = new OperationStatus();
        data.status.hasCode = true;
        int tier;
        synchronized (this) {
            tier = tier(level(record(account.userId).experience));
        }
        LocalDate week = monday(LocalDate.now(ZONE)).minusWeeks(prevWeek ? 1 : 0);
        data.hasLeague = true;
        data.league = new LeagueDescription();
        data.league.hasName = true;
        data.league.name = LEAGUES[tier];
        data.league.prizes = new ArrayList<>();
        for (int[] prize : PRIZES) {
            PrizePlaceProto place = new PrizePlaceProto();
            place.hasFromPlace = true;
            place.fromPlace = prize[0];
            place.hasToPlace = true;
            place.toPlace = prize[1];
            place.hasPrize = true;
            place.prize = prize(tier, prize[0]);
            data.league.prizes.add(place);
        }
        // The time left of the week (none for a week that is over).
        data.hasEndTime = true;
        data.endTime = prevWeek ? 0 : Math.max(0, millis(week.plusWeeks(1)) - System.currentTimeMillis());
        data.members = new ArrayList<>();
        List<long[]> ranking = ranking(tier, week);
        for (int i = 0; i < ranking.size(); i++) {
            long userId = ranking.get(i)[0];
            LeagueMember member = new LeagueMember();
            member.hasUserId = true;
            member.userId = userId;
            member.hasNick = true;
            member.nick = nickOf(userId);
            member.hasPlace = true;
            member.place = i + 1;
            member.hasPoints = true;
            member.points = ranking.get(i)[1];
            member.hasPrize = true;
            member.prize = prize(tier, i + 1);
            data.members.add(member);
            // The result of the week that ended, for a player who played it, until its prize is taken.
            if (prevWeek && userId == account.userId && member.points > 0 && !prizeTaken(userId, week)) {
                data.hasLeagueResult = true;
                data.leagueResult = new LeagueResult();
                data.leagueResult.hasTitle = true;
                data.leagueResult.title = LEAGUES[tier];
                data.leagueResult.hasPlace = true;
                data.leagueResult.place = i + 1;
                data.leagueResult.hasPrize = true;
                data.leagueResult.prize = member.prize;
                // The winner also gets the league's medal, named for service 18 (call 3).
                data.leagueResult.hasAwardName = i == 0;
                data.leagueResult.awardName = i == 0 ? "medal_" + LEAGUES[tier].toLowerCase() : "";
            }
        }
        return data;
    }

    private synchronized boolean prizeTaken(long userId, LocalDate week) {
        return record(userId).prizesTaken.contains(week);
    }

    /** Pays the prize of the player's place in the week that ended, once. */
    private void takeLeaguePrize(GameServer server, Account account) throws IOException {
        LocalDate week = monday(LocalDate.now(ZONE)).minusWeeks(1);
        LeagueInfoData league = league(account, true);
        if (!league.hasLeagueResult || league.leagueResult.prize == 0) {
            return;
        }
        synchronized (this) {
            Record record = record(account.userId);
            if (!record.prizesTaken.add(week)) {
                return;
            }
            if (league.leagueResult.hasAwardName) {
                record.awards.add(league.leagueResult.awardName);
            }
        }
        account.change(league.leagueResult.prize, "League prize");
        send(server, account, 8, 5, CoreServices.balance(account));
    }

    // ---- Season tops: the players ranked by the league points of the season's weeks.

    /** The first day of the season of day: winter from December, then every three months. */
    private static LocalDate seasonStart(LocalDate day) {
        int month = day.getMonthValue() / 3 * 3;
        return month == 0 ? LocalDate.of(day.getYear() - 1, 12, 1) : LocalDate.of(day.getYear(), month, 1);
    }

    private SeasonTopData seasonTop(PayloadMessage3 request) {
        LocalDate start = seasonStart(LocalDate.now(ZONE));
        if ("previous".equals(request.note)) {
            start = seasonStart(start.minusDays(1));
        }
        List<long[]> ranking = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<Long, Record> entry : records.entrySet()) {
                long points = 0;
                for (Map.Entry<LocalDate, Long> week : entry.getValue().weekPoints.entrySet()) {
                    if (seasonStart(week.getKey()).equals(start)) {
                        points += week.getValue();
                    }
                }
                ranking.add(new long[]{entry.getKey(), points});
            }
        }
        ranking.sort((a, b) -> Long.compare(b[1], a[1]));
        SeasonTopData data = new SeasonTopData();
        data.hasSeasonStartTime = true;
        data.seasonStartTime = millis(start);
        data.entries = new ArrayList<>();
        for (int i = 0; i < ranking.size() && i < request.count; i++) {
            TopPlayerEntry entry = new TopPlayerEntry();
            entry.hasUserId = true;
            entry.userId = ranking.get(i)[0];
            entry.hasNick = true;
            entry.nick = nickOf(entry.userId);
            entry.hasPlace = true;
            entry.place = i + 1;
            entry.hasPoints = true;
            entry.points = ranking.get(i)[1];
            data.entries.add(entry);
        }
        return data;
    }

    private String nickOf(long userId) {
        Account account = accounts.byId(userId);
        return account == null ? "" : account.nick;
    }
}

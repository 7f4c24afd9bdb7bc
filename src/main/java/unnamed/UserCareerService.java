package unnamed;

import android.content.res.Resources;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.CareerNewLevelReceivedDialog;
import com.renlano.client.android.app.activities.CareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.activities.CareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.activities.LeagueCompetitionResultDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonAwardPickupResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentUserSeasonTopResponse;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueAwardPickupResponse;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

import java.util.Calendar;

/**
 * The user career service (id 26): career levels and their bonuses, career tournaments, leagues and
 * seasons. Calls (see ProfileServiceHost.call): 1 a user's level (TableRequestMicro, userId)
 * answered with a UserLevelInfo; 2 the level bonuses table (no argument) answered with a
 * LevelBonusesData; 3 a career tournament (StringRequest, its composite name) answered with a
 * TournamentInfo, and 4 its cup answered with an AwardData; 5 a season top (PayloadMessage3: name
 * the tournament, count, timestamp the chips type, note "previous" or "current") answered with a
 * SeasonTopData; 6 the user's league (TableRequestMicro: id the game kind, tableId 1 for the
 * previous week) answered with a LeagueInfoData; 7 a season award pickup (StringRequest, the
 * competition) answered with a SeasonAwardPickupData; 8 a league award pickup (id the game kind,
 * tableId the week) answered with a LeagueAwardPickupData; 12 the career tournaments (no argument)
 * answered with a TournamentResponseData. The server sends unasked a level
 * reached in field 9 (a UserLevelInfo with its bonus), a career tournament unlocked in 10 and a
 * career tournament's cup won in 11 (its TournamentInfo): each opens its dialog.
 */
public final class UserCareerService extends AuthAwareComponent {

    public static final int CALL_USER_LEVEL = 1;
    public static final int CALL_LEVEL_BONUSES = 2;
    public static final int CALL_TOURNAMENT = 3;
    public static final int CALL_TOURNAMENT_CUP = 4;
    public static final int CALL_SEASON_TOP = 5;
    public static final int CALL_USER_LEAGUE = 6;
    public static final int CALL_SEASON_AWARD = 7;
    public static final int CALL_LEAGUE_AWARD = 8;
    public static final int FIELD_LEVEL_REACHED = 9;
    public static final int FIELD_TOURNAMENT_UNLOCKED = 10;
    public static final int FIELD_CUP_RECEIVED = 11;
    public static final int CALL_TOURNAMENTS = 12;
    public static final Class<?>[] FIELD_TYPES = {
            null, UserLevelInfo.class, LevelBonusesData.class, TournamentInfo.class, AwardData.class,
            SeasonTopData.class, LeagueInfoData.class, SeasonAwardPickupData.class, LeagueAwardPickupData.class,
            UserLevelInfo.class, TournamentInfo.class, TournamentInfo.class, TournamentResponseData.class};

    public CareerListener careerListener;
    public CareerRequestHandler requestHandler;
    private Stub stub;

    public UserCareerService(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /** Once logged in, the lobby gets the user's level and league, and the last week's result. */
    @Override
    public void onActiveChanged(boolean active) {
        if (active) {
            execute(this::refreshCareer);
        }
    }

    private void refreshCareer() {
        AppSettings session = getBaseApplication().getSessionCache();
        IUserCareerResponse career = getUserCareer(session.userId);
        if (career != null) {
            UserLevelInfo info = (UserLevelInfo) career.message;
            session.setCareerInfo(info.level, info.progress);
        }
        LeagueInfoData league = (LeagueInfoData) ask(CALL_USER_LEAGUE,
                pair(CALL_USER_LEAGUE, getBaseApplication().getGameKindIds()[0], 0), LeagueInfoData.class);
        if (league != null && LeagueUtils.isValidResponse(league.status)) {
            int place = 0;
            for (LeagueMember member : league.members) {
                if (member.userId == session.userId) {
                    place = member.place;
                }
            }
            session.setLeagueInfo(new AppSettings.League(league.league.name), place, league.endTime);
        }
        // The result of the week that ended, while its prize waits to be taken.
        MessageMicro lastWeek = ask(CALL_USER_LEAGUE,
                pair(CALL_USER_LEAGUE, getBaseApplication().getGameKindIds()[0], 1), LeagueInfoData.class);
        if (lastWeek != null && ((LeagueInfoData) lastWeek).hasLeagueResult) {
            Bundle args = new Bundle();
            args.putParcelable("userLeagueResponse", new IUserLeagueResponse(lastWeek));
            String title = ((LeagueInfoData) lastWeek).leagueResult.title;
            appService.notificationHelper.show(getBaseApplication().resolveClass(LeagueCompetitionResultDialog.class), args,
                    title, title, JsonReader2.hoursToMillis(24), Long.MAX_VALUE);
        }
    }

    /** A level the server says the user reached: the lobby's level, and the dialog with its bonus. */
    private void onLevelReached(UserLevelInfo info) {
        getBaseApplication().getSessionCache().setCareerInfo(info.level, info.progress);
        Bundle args = new Bundle();
        args.putInt("newCareerLevel", info.level);
        args.putInt("levelUpBonusValue", info.bonus);
        Resources resources = appService.getResources();
        appService.notificationHelper.show(getBaseApplication().resolveClass(CareerNewLevelReceivedDialog.class), args,
                resources.getString(R.string.career_new_level_received_title),
                resources.getString(R.string.career_new_level_received_msg, info.level),
                JsonReader2.hoursToMillis(24), Long.MAX_VALUE);
    }

    /** The league week now running: the week of the year. */
    public int getCurrentWeek() {
        return Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
    }

    /** The season now running: 0 winter, 1 spring, 2 summer, 3 autumn (as AppUtils.getSeasonName). */
    public int getCurrentSeason() {
        return ((Calendar.getInstance().get(Calendar.MONTH) + 1) % 12) / 3;
    }

    /** A user's career level; null when it could not be had. */
    public IUserCareerResponse getUserCareer(long userId) {
        TableRequestMicro argument = new TableRequestMicro(CALL_USER_LEVEL);
        argument.hasUserId = true;
        argument.userId = userId;
        try {
            return new IUserCareerResponse(call(CALL_USER_LEVEL, argument, UserLevelInfo.class));
        } catch (RequestException e) {
            Log.w(serviceName, "Can't get career of user " + userId, e);
            return null;
        }
    }

    public ICareerLevelBonusesTableResponse getCareerLevelBonusesTable() {
        try {
            return new ICareerLevelBonusesTableResponse(call(CALL_LEVEL_BONUSES, null, LevelBonusesData.class));
        } catch (RequestException e) {
            Log.w(serviceName, "Can't get the level bonuses table", e);
            return null;
        }
    }

    /**
     * A career tournament with its cup, by its composite name; null when it could not be had, or
     * for a tournament that names none.
     */
    public ICareerTournamentData getCareerTournamentData(String compositeName) {
        return getCareerTournamentData(compositeName, null);
    }

    /** The same, with the tournament asked for only when it is not known already. */
    private ICareerTournamentData getCareerTournamentData(String compositeName, TournamentInfo known) {
        if (compositeName == null) {
            return null;
        }
        StringRequest argument = new StringRequest(CALL_TOURNAMENT);
        argument.hasValue = true;
        argument.value = compositeName;
        try {
            ICareerTournamentData data = new ICareerTournamentData();
            data.careerData = known != null ? known : call(CALL_TOURNAMENT, argument, TournamentInfo.class);
            data.setExtraData(call(CALL_TOURNAMENT_CUP, argument, AwardData.class));
            return data;
        } catch (RequestException e) {
            Log.w(serviceName, "Can't get career tournament " + compositeName, e);
            return null;
        }
    }

    private static TableRequestMicro pair(int method, long id, long second) {
        TableRequestMicro argument = new TableRequestMicro(method);
        argument.hasId = true;
        argument.id = id;
        argument.hasTableId = true;
        argument.tableId = second;
        return argument;
    }

    /** The answer of a call; null when it could not be had. */
    private MessageMicro ask(int method, MessageMicro argument, Class<? extends MessageMicro> answerClass) {
        try {
            return call(method, argument, answerClass);
        } catch (RequestException e) {
            Log.w(serviceName, "career call " + method + " failed", e);
            return null;
        }
    }

    /** A career tournament unlocked or its cup won: the dialog, with the tournament's data and cup. */
    private void onTournamentEvent(Class<?> dialogClass, String name) {
        ICareerTournamentData data = getCareerTournamentData(name);
        if (data == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putParcelable("ctData", data);
        args.putParcelable("awardInfo", new IAwardInfo(data.extraData));
        String title = data.getCareerData().title;
        appService.notificationHelper.show(getBaseApplication().resolveClass(dialogClass), args, title, title,
                JsonReader2.hoursToMillis(24), Long.MAX_VALUE);
    }

    @Override
    public synchronized IInterface getService() {
        if (stub == null) {
            stub = new Stub();
        }
        return stub;
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new ResponseEnvelope(FIELD_TYPES).mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        MessageMicro answer = ((ResponseEnvelope) message).message;
        if (answer == null) {
            return false;
        }
        switch (((ResponseEnvelope) message).fieldNumber) {
            case FIELD_LEVEL_REACHED:
                onLevelReached((UserLevelInfo) answer);
                return true;
            case FIELD_TOURNAMENT_UNLOCKED:
                execute(() -> onTournamentEvent(CareerNewTournamentUnlockedDialog.class, ((TournamentInfo) answer).name));
                return true;
            case FIELD_CUP_RECEIVED:
                execute(() -> onTournamentEvent(CareerTournamentCupReceivedDialog.class, ((TournamentInfo) answer).name));
                return true;
            default:
                break;
        }
        deliverResponse(answer);
        return true;
    }

    /** The IUserCareerService the screens get: the signed-in user's career. */
    private final class Stub extends Binder implements IUserCareerService {

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public long getUserId() {
            return getBaseApplication().getSessionCache().userId;
        }

        /** Fills the given response with the user's career level. */
        @Override
        public void requestUserCareer(IUserCareerResponse response) {
            IUserCareerResponse career = getUserCareer(getUserId());
            if (career != null) {
                response.setMessage(career.message);
            }
        }

        @Override
        public int getCareerLevel() {
            return getBaseApplication().getSessionCache().careerLevel;
        }

        @Override
        public ICareerTournamentUserSeasonTopResponse getSeasonTop(int chipsType, String tournamentName, int count, boolean prevSeason) {
            PayloadMessage3 argument = new PayloadMessage3();
            argument.hasName = true;
            argument.name = tournamentName;
            argument.hasCount = true;
            argument.count = count;
            argument.hasTimestamp = true;
            argument.timestamp = chipsType;
            argument.hasNote = true;
            argument.note = prevSeason ? "previous" : "current";
            MessageMicro answer = ask(CALL_SEASON_TOP, argument, SeasonTopData.class);
            return answer == null ? null : new ICareerTournamentUserSeasonTopResponse(answer);
        }

        @Override
        public IUserLeagueResponse getUserLeague(int gameKindId, boolean prevWeek) {
            MessageMicro answer = ask(CALL_USER_LEAGUE, pair(CALL_USER_LEAGUE, gameKindId, prevWeek ? 1 : 0), LeagueInfoData.class);
            return answer == null ? null : new IUserLeagueResponse(answer);
        }

        @Override
        public ICareerTournamentUserSeasonAwardPickupResponse pickupSeasonAward(String competitionId) {
            StringRequest argument = new StringRequest(CALL_SEASON_AWARD);
            argument.hasValue = true;
            argument.value = competitionId;
            MessageMicro answer = ask(CALL_SEASON_AWARD, argument, SeasonAwardPickupData.class);
            return answer == null ? null : new ICareerTournamentUserSeasonAwardPickupResponse(answer);
        }

        @Override
        public IUserLeagueAwardPickupResponse pickupLeagueAward(int gameKindId, int week) {
            MessageMicro answer = ask(CALL_LEAGUE_AWARD, pair(CALL_LEAGUE_AWARD, gameKindId, week), LeagueAwardPickupData.class);
            return answer == null ? null : new IUserLeagueAwardPickupResponse(answer);
        }

        /** Each career tournament the server lists goes to the listener, with its cup. */
        @Override
        public void requestCareerTournaments(CareerTournamentDataListener listener) {
            execute(() -> {
                TournamentResponseData list = (TournamentResponseData) ask(CALL_TOURNAMENTS, null, TournamentResponseData.class);
                if (list == null) {
                    return;
                }
                for (TournamentInfo info : list.tournaments) {
                    try {
                        listener.onCareerTournamentData(getCareerTournamentData(info.name, info));
                    } catch (RemoteException e) {
                        Log.w(serviceName, "Can't hand on career tournament " + info.name, e);
                    }
                }
            });
        }
    }
}

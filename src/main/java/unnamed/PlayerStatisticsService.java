/*
 * Serves the screens' statistics and award requests through one Binder stub, and hands out
 * messages the server pushes. Each getter builds a request argument and passes it to the inherited
 * call() with the class of the answer it expects. It wraps the answer for the caller, or returns
 * null when call() throws RequestException. Player records are cached by user, game and kind in a
 * map guarded by its own lock, and onLowMemory empties it. Incoming bytes become a
 * ResponseEnvelope typed by FIELD_TYPES: handleMessage sends field 4 to the awards listeners and
 * every other field to deliverResponse.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.statistics.IAwardInfo;
import com.renlano.client.android.services.statistics.IAwardUserStatisticsResponse;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The player statistics service (id 18): statistics records and awards of players. Calls (see
 * ProfileServiceHost.call): 1 a player's record (TableRequestMicro: id the game, tableId the kind,
 * userId) answered with a PlayerStatisticsRecordProto; 2 a user's awards of a kind (id the game,
 * tableId the kind: AWARDS_CUPS or AWARDS_MEDALS, userId) answered with an
 * AwardUserStatisticsResponseProto, each award with whether the user holds it; 3 an award's
 * info (IntBytesMessage: the game, the award's name) answered with an AwardData. Field 4 carries an
 * award the user just received.
 */
public final class PlayerStatisticsService extends AuthAwareComponent {

    public static final int CALL_RECORD = 1;
    public static final int CALL_AWARD_STATISTICS = 2;
    public static final int CALL_AWARD_INFO = 3;
    public static final int FIELD_AWARD_RECEIVED = 4;
    /** The kinds of awards (call 2): the career tournaments' cups and the leagues' medals. */
    public static final int AWARDS_CUPS = 1;
    public static final int AWARDS_MEDALS = 2;
    /**
     * The message class for each envelope field, at the index equal to the field number: index 0
     * is null because no field 0 is used, and fields 3 and 4 both carry an AwardData.
     */
    public static final Class<?>[] FIELD_TYPES = {
            null, PlayerStatisticsRecordProto.class, AwardUserStatisticsResponseProto.class, AwardData.class, AwardData.class};

    public IntKeyMap statsById;
    public StatisticsRequester requester;
    public UserProfileCache statisticsCache;
    public final CopyOnWriteArrayList<StatisticsListener> statisticsListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<AwardsListener> awardsListeners = new CopyOnWriteArrayList<>();
    /** Records by "user/game/kind". */
    private final HashMap<String, IPlayerStatisticsRecord> records = new HashMap<>();
    /**
     * Created on first request by the synchronized getService, so every caller gets the same
     * instance.
     */
    private Stub stub;

    public PlayerStatisticsService(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    @Override
    public boolean isReady() {
        // Reports ready unconditionally; nothing in this class waits on setup.
        return true;
    }

    @Override
    public void onLowMemory() {
        // Taken because the stub's getters read and write the same map under this lock.
        synchronized (records) {
            records.clear();
        }
    }

    /**
     * Builds the request for call 1 or 2 and sets all three has-flags, so game id, second value
     * and user id are all written. For call 1 the second value is the record kind, for call 2 the
     * award kind.
     */
    private static TableRequestMicro argument(int method, long gameId, long second, long userId) {
        TableRequestMicro argument = new TableRequestMicro(method);
        argument.hasId = true;
        argument.id = gameId;
        argument.hasTableId = true;
        argument.tableId = second;
        argument.hasUserId = true;
        argument.userId = userId;
        return argument;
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
        ResponseEnvelope envelope = (ResponseEnvelope) message;
        // An envelope with no message is reported as not handled.
        if (envelope.message == null) {
            return false;
        }
        // A pushed award is wrapped once and given to each awards listener; a listener that throws
        // is logged but kept, and the rest are still told.
        if (envelope.fieldNumber == FIELD_AWARD_RECEIVED) {
            IAwardInfo award = new IAwardInfo(envelope.message);
            for (AwardsListener listener : awardsListeners) {
                try {
                    listener.onAwardReceived(award);
                } catch (RemoteException e) {
                    Log.w(serviceName, "awards listener failed", e);
                }
            }
            return true;
        }
        deliverResponse(envelope.message);
        return true;
    }

    /** The IStatisticsService the screens get. */
    private final class Stub extends Binder implements IStatisticsService {

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void addStatisticsListener(StatisticsListener listener) {
            statisticsListeners.addIfAbsent(listener);
        }

        @Override
        public void removeStatisticsListener(StatisticsListener listener) {
            statisticsListeners.remove(listener);
        }

        @Override
        public void addAwardsListener(AwardsListener listener) {
            awardsListeners.addIfAbsent(listener);
        }

        @Override
        public void removeAwardsListener(AwardsListener listener) {
            awardsListeners.remove(listener);
        }

        @Override
        public IPlayerStatisticsRecord getPlayerStatistics(int gameId, int kind, long userId, boolean refresh) {
            // For example, user 42, game 3, kind 1 gives the key "42/3/1".
            String key = userId + "/" + gameId + "/" + kind;
            // Without refresh a cached record is returned with no server call; with refresh the
            // server is always asked and the new record replaces the cached one.
            if (!refresh) {
                // The lock covers only the lookup, not the server call, so two misses at once can
                // both fetch; the later put wins.
                synchronized (records) {
                    IPlayerStatisticsRecord record = records.get(key);
                    if (record != null) {
                        return record;
                    }
                }
            }
            try {
                IPlayerStatisticsRecord record = new IPlayerStatisticsRecord(
                        call(CALL_RECORD, argument(CALL_RECORD, gameId, kind, userId), PlayerStatisticsRecordProto.class));
                synchronized (records) {
                    records.put(key, record);
                }
                // Listeners hear only of fetched records, never of cache hits.
                for (StatisticsListener listener : statisticsListeners) {
                    try {
                        listener.onStatisticsChanged(userId, record);
                    } catch (RemoteException e) {
                        Log.w(serviceName, "statistics listener failed", e);
                    }
                }
                return record;
            } catch (RequestException e) {
                Log.w(serviceName, "Can't get statistics of user " + userId, e);
                // On failure the cached record, if any, is left as it was.
                return null;
            }
        }

        @Override
        public IAwardUserStatisticsResponse getAwardUserStatistics(int gameId, int awardId, long userId) {
            try {
                // Award statistics are not cached; each call asks the server, with the award kind
                // sent in the tableId slot.
                return new IAwardUserStatisticsResponse(call(CALL_AWARD_STATISTICS,
                        argument(CALL_AWARD_STATISTICS, gameId, awardId, userId), AwardUserStatisticsResponseProto.class));
            } catch (RequestException e) {
                Log.w(serviceName, "Can't get award " + awardId + " statistics of user " + userId, e);
                return null;
            }
        }

        @Override
        public IAwardInfo getAwardInfo(int gameId, String awardName) {
            IntBytesMessage argument = new IntBytesMessage();
            argument.hasIntValue = true;
            argument.intValue = gameId;
            argument.hasBytesValue = true;
            // The award name goes as its UTF-8 bytes.
            argument.bytesValue = ByteStringMicro.copyFromUtf8(awardName);
            try {
                return new IAwardInfo(call(CALL_AWARD_INFO, argument, AwardData.class));
            } catch (RequestException e) {
                Log.w(serviceName, "Can't get award " + awardName, e);
                return null;
            }
        }
    }
}

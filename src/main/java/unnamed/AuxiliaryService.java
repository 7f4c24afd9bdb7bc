package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mini-games service (id 27): high-low and blackjack played against the server. Calls (see
 * ProfileServiceHost.call), each answered with an IntBytesMessage holding a game state: 1 subscribe
 * (no argument; the game under way, empty when none), 2 a move (IntBytesMessage: the move type and
 * the game state; answer 0 accepted or 1 the game is over, with the new state). Field 3 carries a
 * game the server started.
 */
public final class AuxiliaryService extends AuthAwareComponent {

    public static final int SERVICE_ID = 27;
    public static final int CALL_SUBSCRIBE = 1;
    public static final int CALL_MOVE = 2;
    public static final int FIELD_GAME_STARTED = 3;
    public static final Class<?>[] FIELD_TYPES = {null, IntBytesMessage.class, IntBytesMessage.class, IntBytesMessage.class};

    public final CopyOnWriteArrayList<MiniGameEventListener> listeners = new CopyOnWriteArrayList<>();
    private final MiniGameService service = new Games();

    public AuxiliaryService(AppService appService) {
        super(appService, SERVICE_ID, "Mini Games Service", true);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /** The MiniGameService the screens get (not a binder: the games run in this process). */
    public MiniGameService getMiniGameService() {
        return service;
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new ResponseEnvelope(FIELD_TYPES).mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        ResponseEnvelope envelope = (ResponseEnvelope) message;
        if (envelope.message == null) {
            return false;
        }
        if (envelope.fieldNumber == FIELD_GAME_STARTED) {
            byte[] state = ((IntBytesMessage) envelope.message).bytesValue.toByteArray();
            // Handed on by the executor that runs the moves, so a game started after a move
            // reaches the listeners after that move's answer.
            execute(() -> {
                for (MiniGameEventListener listener : listeners) {
                    try {
                        listener.handleMiniGameStarted(state);
                    } catch (RemoteException e) {
                        Log.w(serviceName, "mini-game listener failed", e);
                    }
                }
            });
            return true;
        }
        deliverResponse(envelope.message);
        return true;
    }

    private final class Games implements MiniGameService {

        @Override
        public void subscribe(MiniGameEventListener listener) throws RemoteException {
            listeners.addIfAbsent(listener);
            byte[] state = null;
            try {
                state = call(CALL_SUBSCRIBE, null, IntBytesMessage.class).bytesValue.toByteArray();
            } catch (RequestException e) {
                Log.w(serviceName, "Can't subscribe to mini-games", e);
            }
            listener.onSubscribed(state != null, state);
            if (state != null && state.length > 0) {
                listener.onGameRestored(state);
            }
        }

        @Override
        public void unsubscribe(MiniGameEventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void makeMove(int gameId, int moveType, byte[] moveData) throws RemoteException {
            IntBytesMessage move = new IntBytesMessage();
            move.hasIntValue = true;
            move.intValue = moveType;
            move.hasBytesValue = true;
            move.bytesValue = ByteStringMicro.copyFrom(moveData);
            IntBytesMessage answer;
            try {
                answer = call(CALL_MOVE, move, IntBytesMessage.class);
            } catch (RequestException e) {
                Log.w(serviceName, "Mini-game move " + moveType + " failed", e);
                return;
            }
            byte[] state = answer.bytesValue.toByteArray();
            for (MiniGameEventListener listener : listeners) {
                listener.handleMiniGameMoveSuccess(state);
                if (answer.intValue == 1) {
                    listener.handleMiniGameFinished(gameId);
                }
            }
        }
    }
}

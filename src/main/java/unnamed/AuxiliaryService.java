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
 * (IntBytesMessage: the game id; the game under way, empty when none), 2 a move (IntBytesMessage:
 * the game id and an IntBytesMessage of the move type and the game state; answer 0 accepted or 1
 * the game is over, with the new state). Field 3 carries a game the server started (the game id
 * and its state). A listener's game id is its interface version (1 blackjack, 2 high-low); each
 * listener hears only its game.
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
            IntBytesMessage game = (IntBytesMessage) envelope.message;
            byte[] state = game.bytesValue.toByteArray();
            // Handed on by the executor that runs the moves, so a game started after a move
            // reaches the listeners after that move's answer.
            execute(() -> {
                for (MiniGameEventListener listener : listeners) {
                    try {
                        if (listener.getInterfaceVersion() == game.intValue) {
                            listener.handleMiniGameStarted(state);
                        }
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
                state = call(CALL_SUBSCRIBE, message(listener.getInterfaceVersion(), null), IntBytesMessage.class)
                        .bytesValue.toByteArray();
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
            IntBytesMessage answer;
            try {
                answer = call(CALL_MOVE, message(gameId, message(moveType, moveData).toByteArray()), IntBytesMessage.class);
            } catch (RequestException e) {
                Log.w(serviceName, "Mini-game move " + moveType + " failed", e);
                return;
            }
            byte[] state = answer.bytesValue.toByteArray();
            for (MiniGameEventListener listener : listeners) {
                if (listener.getInterfaceVersion() != gameId) {
                    continue;
                }
                listener.handleMiniGameMoveSuccess(state);
                if (answer.intValue == 1) {
                    listener.handleMiniGameFinished(gameId);
                }
            }
        }
    }

    /** An IntBytesMessage of the number and, when given, the bytes. */
    private static IntBytesMessage message(int number, byte[] bytes) {
        IntBytesMessage message = new IntBytesMessage();
        message.hasIntValue = true;
        message.intValue = number;
        message.hasBytesValue = bytes != null;
        message.bytesValue = bytes != null ? ByteStringMicro.copyFrom(bytes) : ByteStringMicro.EMPTY;
        return message;
    }
}

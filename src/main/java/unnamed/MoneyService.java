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
import com.renlano.client.android.services.money.IMoneyOperationRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The money service (id 8): the chips balance, the chips sent to and received from friends, and
 * the history of money operations. Calls (see ProfileServiceHost.call): 1 a page of the history
 * (IdPairRequest, firstId the page), answered with a MessageList of StatsMessage records; 2 send
 * the day's chips gift to user firstId and 3 take the gift of sender firstId, answered with an
 * OperationStatus; 4 the gifts not taken yet (no argument), a MessageList of PayloadMessage3: count
 * the sender's id, name the sender's nick, timestamp the amount; 5 the chips balance (no argument),
 * a TimedValueMessage whose value is the chips, which the server also sends unasked on each change
 * (BalanceHandler keeps it in the session values).
 */
public final class MoneyService extends AuthAwareComponent {

    public static final int CALL_OPERATIONS = 1;
    public static final int CALL_SEND_CHIPS = 2;
    public static final int CALL_ACCEPT_CHIPS = 3;
    public static final int CALL_RECEIVED_CHIPS = 4;
    /** The chips balance (no argument), a TimedValueMessage; also sent unasked on each change. */
    public static final int CALL_BALANCE = 5;
    public static final Class<?>[] FIELD_TYPES = {
            null, MessageList.class, OperationStatus.class, OperationStatus.class, MessageList.class,
            TimedValueMessage.class};

    public BalanceHandler balanceHandler;
    public final CopyOnWriteArrayList<ChipsTransferListener> chipsListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<SendChipsListener> sendChipsListeners = new CopyOnWriteArrayList<>();
    private Stub stub;

    public MoneyService(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /** Tells the listeners that the chips sent or received changed. */
    public void notifyChipsTransfersChanged() {
        for (ChipsTransferListener listener : chipsListeners) {
            try {
                listener.onChipsTransfersChanged();
            } catch (RemoteException e) {
                Log.w(serviceName, "chips listener failed", e);
            }
        }
    }

    private static IdPairRequest id(int method, long id) {
        IdPairRequest argument = new IdPairRequest(method);
        argument.hasFirstId = true;
        argument.firstId = id;
        return argument;
    }

    /** A gift call; true when the server took it. */
    private boolean gift(int method, long id) {
        try {
            boolean done = call(method, id(method, id), OperationStatus.class).code == 0;
            if (done) {
                notifyChipsTransfersChanged();
            }
            return done;
        } catch (RequestException e) {
            Log.w(serviceName, "chips call " + method + " failed", e);
            return false;
        }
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
        if (((ResponseEnvelope) message).fieldNumber == CALL_BALANCE) {
            balanceHandler.onBalance(answer);
        }
        deliverResponse(answer);
        return true;
    }

    @Override
    public void onActiveChanged(boolean active) {
        super.onActiveChanged(active);
        if (active) {
            balanceHandler.requestBalance();
        }
    }

    /** The ChipsService the screens get. */
    private final class Stub extends Binder implements ChipsService {

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void addChipsListener(ChipsTransferListener listener) {
            chipsListeners.addIfAbsent(listener);
            // Told at once, off the main thread, so a new listener shows the gifts waiting now.
            execute(MoneyService.this::notifyChipsTransfersChanged);
        }

        @Override
        public void removeChipsListener(ChipsTransferListener listener) {
            chipsListeners.remove(listener);
        }

        @Override
        public void addSendChipsListener(SendChipsListener listener) {
            sendChipsListeners.addIfAbsent(listener);
        }

        @Override
        public void removeSendChipsListener(SendChipsListener listener) {
            sendChipsListeners.remove(listener);
        }

        @Override
        public boolean sendChips(long userId) {
            return gift(CALL_SEND_CHIPS, userId);
        }

        @Override
        public boolean acceptChips(int senderId) {
            return gift(CALL_ACCEPT_CHIPS, senderId);
        }

        @Override
        public List<ChipsRecipientItem> getReceivedChips() {
            ArrayList<ChipsRecipientItem> gifts = new ArrayList<>();
            try {
                MessageList answer = call(CALL_RECEIVED_CHIPS, null, MessageList.class);
                for (PayloadMessage3 item : answer.items(PayloadMessage3.class)) {
                    gifts.add(new ChipsRecipientItem(item.count, item.name, item.timestamp));
                }
            } catch (RequestException | InvalidProtocolBufferMicroException e) {
                Log.w(serviceName, "Can't get the received chips", e);
            }
            return gifts;
        }

        @Override
        public List<IMoneyOperationRecord> getMoneyOperations(int page) {
            ArrayList<IMoneyOperationRecord> records = new ArrayList<>();
            try {
                MessageList answer = call(CALL_OPERATIONS, id(CALL_OPERATIONS, page), MessageList.class);
                for (StatsMessage record : answer.items(StatsMessage.class)) {
                    records.add(new IMoneyOperationRecord(record));
                }
            } catch (RequestException | InvalidProtocolBufferMicroException e) {
                Log.w(serviceName, "Can't get money operations page " + page, e);
            }
            return records;
        }
    }
}

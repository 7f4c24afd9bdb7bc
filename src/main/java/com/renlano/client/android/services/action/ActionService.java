/*
 * The client side of the server's action service. Each incoming payload is parsed into a
 * ResponseEnvelope, whose field number picks the message class from FIELD_TYPES. Pushed
 * everyday-bonus and gift updates go to their holders, and every other answer goes to
 * deliverResponse for the request waiting on it. Screens reach the service through one lazily
 * built Binder stub implementing CareerService. The stub adds and removes listeners on the
 * sub-managers, forwards career queries to registry entry 26, and makes blocking calls for the
 * gift and the bonuses table. When the component turns active, special offers and the royal mega
 * bonus are refreshed in a task passed to execute.
 */
package com.renlano.client.android.services.action;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.usercareer.ICareerLevelBonusesTableResponse;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.services.usercareer.IUserCareerResponse;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ActionInfoResponse;
import unnamed.AppSettings;
import unnamed.AuthAwareComponent;
import unnamed.BonusListenerSubscription;
import unnamed.CareerService;
import unnamed.EverydayBonus;
import unnamed.EverydayBonusListener;
import unnamed.IdPairRequest;
import unnamed.MegaBonusInfo;
import unnamed.MegaBonusListener;
import unnamed.OfferListener;
import unnamed.OperationStatus;
import unnamed.PurchaseBonusListener;
import unnamed.PurchaseDoubleBonusNotifier;
import unnamed.RangeListResponse;
import unnamed.RequestException;
import unnamed.ResponseEnvelope;
import unnamed.ServiceListClient;
import unnamed.SpecialOfferResponse;
import unnamed.TournamentOfferResponse;
import unnamed.UserCareerService;

/**
 * The action service (id 25): the gift (mega bonus), special offers, the everyday, royal mega and
 * purchase double bonuses, the premium account. Special offers are asked in a Request (answers in
 * ResponseEnvelope fields 1 and 2), infos in an ActionMessage (answer field 3), the bonuses table by
 * call 4 (see ProfileServiceHost.call; IdPairRequest, firstId the chips type; RangeListResponse).
 * Fields 5 and 6 carry the everyday bonus and the gift info as they change; call 7 takes the gift
 * item reached (no argument; MegaBonusInfo, the gift after it, in field 7).
 */
public final class ActionService extends AuthAwareComponent {

    public static final int SERVICE_ID = 25;
    public static final int CALL_BONUSES_TABLE = 4;
    public static final int FIELD_EVERYDAY_BONUS = 5;
    public static final int FIELD_GIFT_INFO = 6;
    public static final int CALL_TAKE_GIFT = 7;
    /**
     * Indexed by the envelope field number: entry 0 is unused and entries 1 to 7 name the class
     * each field holds. Fields 6 and 7 both hold MegaBonusInfo, so a pushed gift update and a
     * take-gift answer parse the same way.
     */
    public static final Class<?>[] FIELD_TYPES = {
            null, SpecialOfferResponse.class, TournamentOfferResponse.class, ActionInfoResponse.class,
            RangeListResponse.class, EverydayBonus.class, MegaBonusInfo.class, MegaBonusInfo.class};

    public final SpecialOfferInfoManager specialOffers = new SpecialOfferInfoManager(this);
    /**
     * Everyday and royal mega bonus share one subscription class and differ only by the kind
     * number, 0 here and 1 below.
     */
    public final BonusListenerSubscription everydayBonus = new BonusListenerSubscription(this, 0);
    public final BonusListenerSubscription royalMegaBonus = new BonusListenerSubscription(this, 1);
    /**
     * Stays null until onInit, so the stub's purchase-bonus listener methods depend on onInit
     * having run first.
     */
    public PurchaseDoubleBonusNotifier purchaseDoubleBonus;
    /**
     * The copy-on-write set lets onGiftInfo iterate while binder threads add or remove listeners.
     * It also rejects duplicates, which is how addListener tells that a listener is new.
     */
    public final CopyOnWriteArraySet<MegaBonusListener> giftListeners = new CopyOnWriteArraySet<>();
    /**
     * Written by handleMessage and takeGift and read by binder threads in addListener, hence
     * volatile. It is null until the first gift info arrives.
     */
    public volatile IGiftInfo giftInfo;
    /**
     * Created and read only inside the synchronized getService.
     */
    private Stub stub;

    public ActionService(AppService appService) {
        super(appService, SERVICE_ID, "Action Service", true);
    }

    /**
     * A missing status counts as failure; only code 0 counts as success.
     */
    public static boolean isResponseOk(OperationStatus status) {
        return status != null && status.code == 0;
    }

    @Override
    public void onInit() {
        purchaseDoubleBonus = new PurchaseDoubleBonusNotifier(this);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onActiveChanged(boolean active) {
        // Only becoming active starts work; becoming inactive does nothing. Both refreshes run in
        // one task, special offers first.
        if (active) {
            execute(() -> {
                specialOffers.refreshSpecialOffer();
                royalMegaBonus.requestRoyalMegaBonusInfo();
            });
        }
    }

    /** The session values: premium state and the others. */
    public AppSettings getAccountInfo() {
        return getBaseApplication().getAccountInfo();
    }

    /** The application, for its preferences. */
    public BaseApplication getSettings() {
        return getBaseApplication();
    }

    /** What the server said of itself in the service list (its protocol version). */
    public ServiceListClient getServerInfo() {
        return (ServiceListClient) appService.serviceRegistry.get(1);
    }

    public MessageMicro requestSync(MessageMicro request, Class<?> responseClass) throws RequestException {
        return request(request, responseClass);
    }

    public void runTask(Runnable task) {
        execute(task);
    }

    private UserCareerService career() {
        return (UserCareerService) appService.serviceRegistry.get(26);
    }

    /**
     * The field is stored before listeners are notified, so a listener that registers during the
     * loop still gets the new value from addListener. Listeners run on the caller's thread: the
     * message handler's thread, or a binder thread in takeGift.
     */
    private void onGiftInfo(IGiftInfo info) {
        giftInfo = info;
        for (MegaBonusListener listener : giftListeners) {
            listener.onGiftInfoChanged(info);
        }
    }

    @Override
    public synchronized IInterface getService() {
        // The synchronization ensures the stub is built once and every caller gets the same
        // binder.
        if (stub == null) {
            stub = new Stub();
        }
        return stub;
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // A fresh envelope is built for each payload because the envelope holds the parsed field
        // and message.
        return new ResponseEnvelope(FIELD_TYPES).mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        ResponseEnvelope envelope = (ResponseEnvelope) message;
        // An envelope without a parsed message is reported as not handled.
        if (envelope.message == null) {
            return false;
        }
        switch (envelope.fieldNumber) {
            case FIELD_EVERYDAY_BONUS:
                everydayBonus.onEverydayBonusInfoChanged((EverydayBonus) envelope.message);
                return true;
            case FIELD_GIFT_INFO:
                onGiftInfo(new IGiftInfo(envelope.message));
                return true;
            // Special offers (1 and 2), infos (3), the bonuses table (4) and a taken gift (7) all
            // answer a pending request.
            default:
                deliverResponse(envelope.message);
                return true;
        }
    }

    /** The CareerService (and so BonusService) the screens get. */
    private final class Stub extends Binder implements CareerService {

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public void addListener(MegaBonusListener listener) {
            // Only a newly added listener gets the current gift info at once, which may be null.
            // Adding the same listener again does not repeat the call.
            if (giftListeners.add(listener)) {
                listener.onGiftInfoChanged(giftInfo);
            }
        }

        @Override
        public void removeListener(MegaBonusListener listener) {
            giftListeners.remove(listener);
        }

        @Override
        public void addSpecialOfferListener(OfferListener listener) {
            specialOffers.addListener(listener);
        }

        @Override
        public void removeSpecialOfferListener(OfferListener listener) {
            specialOffers.removeListener(listener);
        }

        @Override
        public void addMegaBonusListener(IInterface listener) {
            royalMegaBonus.addListener(listener);
        }

        @Override
        public void removeMegaBonusListener(IInterface listener) {
            royalMegaBonus.removeListener(listener);
        }

        @Override
        public void addBonusListener(EverydayBonusListener listener) {
            everydayBonus.addListener(listener);
        }

        @Override
        public void removeBonusListener(EverydayBonusListener listener) {
            everydayBonus.removeListener(listener);
        }

        @Override
        public void addPurchaseBonusListener(PurchaseBonusListener listener) {
            purchaseDoubleBonus.addListener(listener);
        }

        @Override
        public void removePurchaseBonusListener(PurchaseBonusListener listener) {
            purchaseDoubleBonus.removeListener(listener);
        }

        @Override
        public IUserCareerResponse getUserCareer(long userId) {
            return career().getUserCareer(userId);
        }

        @Override
        public ICareerLevelBonusesTableResponse getCareerLevelBonusesTable() {
            return career().getCareerLevelBonusesTable();
        }

        @Override
        public ICareerTournamentData getCareerTournamentData(String compositeName) {
            return career().getCareerTournamentData(compositeName);
        }

        @Override
        public IGiftInfo takeGift() throws RemoteException {
            try {
                // Blocking call 7 with no argument. The next gift is stored and broadcast to all
                // listeners before it is returned. A RequestException is rethrown as a
                // RemoteException so it can cross the binder.
                onGiftInfo(new IGiftInfo(call(CALL_TAKE_GIFT, null, MegaBonusInfo.class)));
            } catch (RequestException e) {
                throw new RemoteException(e.getMessage());
            }
            return giftInfo;
        }

        @Override
        public IBonusesTableResponse getBonusesTable(int chipsType) {
            // The chips type rides in firstId. For example, getBonusesTable(2) sends call 4 with
            // firstId 2, and hasFirstId must be set for the field to be sent.
            IdPairRequest argument = new IdPairRequest(CALL_BONUSES_TABLE);
            argument.hasFirstId = true;
            argument.firstId = chipsType;
            try {
                return new IBonusesTableResponse(call(CALL_BONUSES_TABLE, argument, RangeListResponse.class));
            } catch (RequestException e) {
                // On failure, screens receive null instead of an exception, unlike takeGift.
                Log.w(serviceName, "Can't get the bonuses table", e);
                return null;
            }
        }
    }
}

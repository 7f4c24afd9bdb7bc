package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.payment.IPurchaseEvent;

/**
 * The payment service (id 17): payment systems, price lists, orders, content purchases and the
 * premium trial. Requests go in a PaymentMessage; each answer comes back in a ResponseEnvelope
 * field of the same number as its request; field 6 carries the purchase events. Field 7, the
 * premium account state, is asked for when the service becomes active and also comes unasked when
 * it changes (a trial granted, premium bought); the session values (AppSettings) keep it.
 */
public final class PaymentService extends AuthAwareComponent {

    public static final int FIELD_PURCHASE_EVENT = 6;
    public static final int FIELD_PREMIUM_INFO = 7;
    public static final Class<?>[] FIELD_TYPES = {
            null,
            PremiumTrialResponse.class,         // 1 premiumTrialRequest
            ContentBuyResponseProto.class,      // 2 buyContentRequest
            PaymentSystemsResponseProto.class,  // 3 paymentSystemsRequest
            CheckOrderResponseProto.class,      // 4 checkOrderRequest
            PriceListResponse.class,            // 5 priceListRequest
            PurchaseEventProto.class,           // 6 purchase event
            PremiumAccountInfoProto.class,      // 7 premiumInfoRequest, and its changes
    };

    /** The purchase events listeners (IPurchaseEventListener). */
    public TableEventListeners listeners;
    /** The IPaymentService the screens get. */
    public PaymentServiceStub purchaseHandler;

    public PaymentService(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public IInterface getService() {
        return purchaseHandler;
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
        if (envelope.fieldNumber == FIELD_PURCHASE_EVENT) {
            IPurchaseEvent event = new IPurchaseEvent(envelope.message);
            for (Object listener : listeners.listeners) {
                try {
                    ((IPurchaseEventListener) listener).onPurchaseEvent(event);
                } catch (RemoteException e) {
                    Log.w(serviceName, "purchase listener failed", e);
                }
            }
            return true;
        }
        if (envelope.fieldNumber == FIELD_PREMIUM_INFO) {
            PremiumAccountInfoProto info = (PremiumAccountInfoProto) envelope.message;
            getBaseApplication().getSessionCache().setPremiumInfo(info.premium, info.trial, info.trialAvailable,
                    info.trialExpirationTime, info.premiumBonus);
        }
        deliverResponse(envelope.message);
        return true;
    }

    @Override
    public void onActiveChanged(boolean active) {
        super.onActiveChanged(active);
        if (active) {
            execute(new Runnable() {
                @Override
                public void run() {
                    PaymentMessage message = new PaymentMessage();
                    message.hasPremiumInfoRequest = true;
                    message.premiumInfoRequest = new PremiumAccountInfoProto();
                    try {
                        sendRequest(message, PremiumAccountInfoProto.class);
                    } catch (RequestException e) {
                        Log.w(serviceName, "Can't get the premium account state", e);
                    }
                }
            });
        }
    }
}

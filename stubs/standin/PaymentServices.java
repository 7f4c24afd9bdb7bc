// Part of the stand-in game server (stubs/standin), used to run and test the client: service 17,
// payments. It sells from its own catalogue (content, payment system, price), creates web orders
// that stay unpaid (there is no payment page behind their address), credits a store purchase only
// when the store knows it as paid (the store is a stand-in too: it knows no purchase paid unless a
// test marks one so) and then sends the purchase event, grants each account one premium trial and
// tells the premium state. Requests come in a PaymentMessage; each answer goes in the
// ResponseEnvelope field of the same number as its request; field 6 carries the purchase events.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import standin.GameServer.Client;
import unnamed.BuyContentRequest;
import unnamed.CheckOrderResponseProto;
import unnamed.ContentBuyResponseProto;
import unnamed.PaymentMessage;
import unnamed.PaymentOperationResultProto;
import unnamed.PaymentResultCode;
import unnamed.PaymentSystemPriceProto;
import unnamed.PaymentSystemsResponseProto;
import unnamed.PaymentDataParametersProto;
import unnamed.PremiumAccountInfoProto;
import unnamed.PremiumTrialResponse;
import unnamed.PurchaseEventProto;
import unnamed.PurchaseEventState;
import unnamed.TimedValueMessage;

import org.json.JSONException;
import org.json.JSONObject;
import unnamed.PriceListResponse;

public final class PaymentServices {

    public static final int SERVICE = 17;
    /** The store the client buys through; its purchases are checked by the store's signature. */
    public static final String STORE = "googleplay";
    /** The payment systems that pay on the order's web page. */
    public static final String[] WEB_SYSTEMS = {"web", "web_card"};
    /** How long the premium trial lasts. */
    public static final long TRIAL_DAYS = 3;

    /** One offer: content, price id, store product id, title, amount in cents, currency, quantity. */
    static final Object[][] CATALOGUE = {
            {"chips", 1, "chips_50000", "50,000 chips", 199L, "USD", 50000},
            {"chips", 2, "chips_150000", "150,000 chips", 499L, "USD", 150000},
            {"chips", 3, "chips_400000", "400,000 chips", 999L, "USD", 400000},
            {"chips", 4, "chips_1000000", "1,000,000 chips", 1999L, "USD", 1000000},
            {"jm", 11, "jm_100", "100 JM", 199L, "USD", 100},
            {"jm", 12, "jm_300", "300 JM", 499L, "USD", 300},
            {"premium", 21, "premium_month", "Premium account, 1 month", 499L, "USD", 1},
    };

    private final AtomicLong lastOrderId = new AtomicLong();
    /** The web orders, unpaid: order id to the user who made it. */
    private final Map<Long, Long> orders = new ConcurrentHashMap<>();
    /** When each account's trial ends (or ended): an account has one trial. */
    private final Map<Long, Long> trials = new ConcurrentHashMap<>();
    /**
     * The store's record of paid purchases, by purchase token. The store answers unpaid: only a
     * test adds a token here.
     */
    public final Set<String> storePaid = ConcurrentHashMap.newKeySet();
    /** The store purchases already credited, by purchase token: each is credited once. */
    private final Set<String> credited = ConcurrentHashMap.newKeySet();

    void register(GameServer server) {
        server.register(SERVICE, false, this::handle);
    }

    void handle(Client client, byte[] payload) throws IOException {
        PaymentMessage request = (PaymentMessage) new PaymentMessage().mergeFrom(payload);
        Account account = client.account;
        if (account == null) {
            return;
        }
        if (request.hasPremiumTrialRequest) {
            PremiumTrialResponse answer = trial(account);
            client.send(SERVICE, CoreServices.envelope(1, answer));
            if (answer.result.resultCode == PaymentResultCode.OK) {
                // The new premium state follows unasked.
                client.send(SERVICE, CoreServices.envelope(7, premium(account)));
            }
        } else if (request.hasPremiumInfoRequest) {
            client.send(SERVICE, CoreServices.envelope(7, premium(account)));
        } else if (request.hasBuyContentRequest) {
            long chips = account.getChips();
            client.send(SERVICE, CoreServices.envelope(2, buy(account, request.buyContentRequest)));
            if (account.getChips() != chips) {
                // A credited purchase changes the balance: the money service pushes the new one.
                TimedValueMessage balance = new TimedValueMessage();
                balance.hasValue = true;
                balance.value = account.getChips();
                client.send(8, CoreServices.envelope(5, balance));
                if (STORE.equals(request.buyContentRequest.paymentSystemName)) {
                    client.send(SERVICE, CoreServices.envelope(6, processed(request.buyContentRequest,
                            balance.value - chips)));
                }
            }
        } else if (request.hasPaymentSystemsRequest) {
            // The answer is only whether the content is sold at all.
            PaymentSystemsResponseProto answer = new PaymentSystemsResponseProto();
            answer.hasResult = true;
            answer.result = prices(request.paymentSystemsRequest.contentName).isEmpty()
                    ? failed("No such content") : result(PaymentResultCode.OK);
            client.send(SERVICE, CoreServices.envelope(3, answer));
        } else if (request.hasCheckOrderRequest) {
            CheckOrderResponseProto answer = new CheckOrderResponseProto();
            Long owner = orders.get(request.checkOrderRequest.orderId);
            answer.hasResult = true;
            // An order of another user is not found either; an unpaid one has no state yet.
            answer.result = result(owner == null || owner != account.userId
                    ? PaymentResultCode.ORDER_NOT_FOUND : PaymentResultCode.OK);
            client.send(SERVICE, CoreServices.envelope(4, answer));
        } else if (request.hasPriceListRequest) {
            PriceListResponse answer = new PriceListResponse();
            String system = request.priceListRequest.second;
            List<PaymentSystemPriceProto> prices = isSystem(system)
                    ? prices(request.priceListRequest.first) : new ArrayList<PaymentSystemPriceProto>();
            answer.hasResult = true;
            answer.result = prices.isEmpty() ? failed("Nothing to buy here") : result(PaymentResultCode.OK);
            answer.prices = prices;
            client.send(SERVICE, CoreServices.envelope(5, answer));
        } else {
            CoreServices.unhandled(SERVICE, request);
        }
    }

    /** The first trial is granted; later ones are refused with the date it ended or ends. */
    private PremiumTrialResponse trial(Account account) {
        PremiumTrialResponse answer = new PremiumTrialResponse();
        answer.hasResult = true;
        long until = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(TRIAL_DAYS);
        Long earlier = trials.putIfAbsent(account.userId, until);
        answer.result = earlier == null ? result(PaymentResultCode.OK)
                : failed("The premium trial has already been used");
        return answer;
    }

    /** Premium while a trial runs; the trial is offered until it was had. */
    private PremiumAccountInfoProto premium(Account account) {
        Long until = trials.get(account.userId);
        PremiumAccountInfoProto info = new PremiumAccountInfoProto();
        info.hasPremium = true;
        info.premium = until != null && until > System.currentTimeMillis();
        info.hasTrial = true;
        info.trial = until != null;
        info.hasTrialAvailable = true;
        info.trialAvailable = until == null;
        info.hasTrialExpirationTime = until != null;
        info.trialExpirationTime = until != null ? until : 0;
        return info;
    }

    /**
     * A store purchase of chips: credited once when the store knows its token as paid and it is
     * the product of the offer bought.
     */
    private PaymentOperationResultProto storePurchase(Account account, PaymentSystemPriceProto price,
            String content, List<PaymentDataParametersProto> data) {
        JSONObject purchase = null;
        for (PaymentDataParametersProto parameter : data) {
            if ("INAPP_PURCHASE_DATA".equals(parameter.key)) {
                try {
                    purchase = new JSONObject(parameter.value);
                } catch (JSONException e) {
                    return failed("The purchase data can't be read");
                }
            }
        }
        String token = purchase == null ? "" : purchase.optString("purchaseToken");
        if (!storePaid.contains(token) || !price.productId.equals(purchase.optString("productId"))) {
            return failed("The store has no payment for this purchase");
        }
        if (!"chips".equals(content)) {
            return failed("Only chips are sold through the store here");
        }
        if (!credited.add(token)) {
            return failed("This purchase has been credited already");
        }
        account.change(price.quantity, price.title);
        return result(PaymentResultCode.ORDER_CREATED_SUCCESSFUL);
    }

    /**
     * The event that a store order has been processed: it carries the order's purchase data, so
     * the client finishes the purchase in the store, and the amount credited.
     */
    private static PurchaseEventProto processed(BuyContentRequest order, long amount) {
        PurchaseEventProto event = new PurchaseEventProto();
        event.hasState = true;
        event.state = PurchaseEventState.PROCESSED;
        event.parameters = order.paymentData;
        event.hasAmount = true;
        event.amount = amount;
        return event;
    }

    private ContentBuyResponseProto buy(Account account, BuyContentRequest request) {
        ContentBuyResponseProto answer = new ContentBuyResponseProto();
        answer.hasResult = true;
        PaymentSystemPriceProto price = null;
        for (PaymentSystemPriceProto offer : prices(request.contentName)) {
            if (offer.priceId == request.quantity) {
                price = offer;
            }
        }
        if (price == null || !isSystem(request.paymentSystemName)) {
            answer.result = failed("No such offer");
        } else if (STORE.equals(request.paymentSystemName)) {
            answer.result = storePurchase(account, price, request.contentName, request.paymentData);
        } else {
            long orderId = lastOrderId.incrementAndGet();
            orders.put(orderId, account.userId);
            answer.result = result(PaymentResultCode.ORDER_CREATED_SUCCESSFUL);
            answer.hasUrl = true;
            answer.url = "https://localhost/pay/" + request.paymentSystemName + "?order=" + orderId;
        }
        return answer;
    }

    static boolean isSystem(String name) {
        if (STORE.equals(name)) {
            return true;
        }
        for (String system : WEB_SYSTEMS) {
            if (system.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** The offers of a content, in catalogue order; the same in every payment system. */
    static List<PaymentSystemPriceProto> prices(String content) {
        List<PaymentSystemPriceProto> prices = new ArrayList<>();
        for (Object[] row : CATALOGUE) {
            if (!row[0].equals(content)) {
                continue;
            }
            PaymentSystemPriceProto price = new PaymentSystemPriceProto();
            price.hasPriceId = true;
            price.priceId = (Integer) row[1];
            price.hasProductId = true;
            price.productId = (String) row[2];
            price.hasTitle = true;
            price.title = (String) row[3];
            price.hasAmount = true;
            price.amount = (Long) row[4];
            price.hasCurrency = true;
            price.currency = (String) row[5];
            price.hasQuantity = true;
            price.quantity = (Integer) row[6];
            prices.add(price);
        }
        return prices;
    }

    static PaymentOperationResultProto result(PaymentResultCode code) {
        PaymentOperationResultProto result = new PaymentOperationResultProto();
        result.hasResultCode = true;
        result.resultCode = code;
        return result;
    }

    /** A refusal: no code, and the server's message. */
    static PaymentOperationResultProto failed(String message) {
        PaymentOperationResultProto result = new PaymentOperationResultProto();
        result.hasErrorMessage = true;
        result.errorMessage = message;
        return result;
    }
}

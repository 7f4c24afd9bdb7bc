package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;

/**
 * Carries the user's chips balance from the money service to the session values (AppSettings),
 * where the lobby and the other screens read it. The balance comes in field 5 of the money
 * service (a TimedValueMessage, value the chips): as the answer to call 5 made whenever the
 * service becomes active, and unasked whenever it changes on the server.
 */
public final class BalanceHandler {
    public final MoneyService service;

    public BalanceHandler(MoneyService service) {
        this.service = service;
    }

    /** Asks for the balance off the main thread; the answer passes through onBalance. */
    public final void requestBalance() {
        service.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    service.call(MoneyService.CALL_BALANCE, null, TimedValueMessage.class);
                } catch (RequestException e) {
                    Log.w(service.serviceName, "Can't get the chips balance", e);
                }
            }
        });
    }

    /** True when the message was a balance; the session then holds it. */
    public final boolean onBalance(MessageMicro message) {
        if (!(message instanceof TimedValueMessage)) {
            return false;
        }
        TimedValueMessage balance = (TimedValueMessage) message;
        if (balance.hasValue) {
            service.getBaseApplication().getSessionCache().setTotalChips(balance.value);
        }
        return true;
    }
}

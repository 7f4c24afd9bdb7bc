package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IOperationResult;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemsResponse;

import java.util.ArrayList;

/**
 * Binder interface of the payment service (service id 17): payment systems, price lists, buying
 * content, checking orders, the premium trial and purchase events. PaymentServiceStub serves it.
 */
public interface IPaymentService extends IInterface {
    /** The payment systems the server offers for a content, or null. */
    IPaymentSystemsResponse requestPaymentSystems(String contentName) throws RemoteException;

    /** The prices (IPaymentSystemPrice) of a content in one payment system, or null. */
    ArrayList getPriceList(String contentName, String paymentSystemName) throws RemoteException;

    /** Asks the server to create an order (or record a store purchase); null on failure. */
    IContentBuyResponse buyContent(String contentName, String paymentSystemName, int priceId,
            ArrayList paymentDataList) throws RemoteException;

    /** Asks the server for the state of an order; null on failure. */
    ICheckOrderResponse checkOrder(long orderId, String paymentSystemName,
            IPaymentDataParameters paymentData) throws RemoteException;

    /** Asks the server to start the premium account trial; null on failure. */
    IOperationResult requestPremiumTrial() throws RemoteException;

    void registerPurchaseEventsListener(IPurchaseEventListener listener) throws RemoteException;

    void unregisterPurchaseEventsListener(IPurchaseEventListener listener) throws RemoteException;
}

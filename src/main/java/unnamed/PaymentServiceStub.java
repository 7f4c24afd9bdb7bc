/*
 * Receives binder calls for a payment service and carries each one out as a request to the wrapped
 * PaymentService. onTransact reads the arguments for transaction codes 1 to 7, calls the matching
 * method and writes its result to the reply. Each request method fills one request object, sets
 * the has flag of every field it fills, puts it in a PaymentMessage, sends it with sendRequest and
 * wraps the reply. A RequestException is logged and yields null. Four request methods are
 * synchronized on this stub, so those requests go out one at a time.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.payment.ICheckOrderResponse;
import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IOperationResult;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.services.payment.IPaymentSystemsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaymentServiceStub extends Binder implements IPaymentService {
  /**
   * Sends every request and holds the purchase-event listener registry.
   */
  public final PaymentService service;
  
  public static final int DEFAULT_FLAGS = 0;

  public PaymentServiceStub(PaymentService service) {
    this.service = service;
    // Registers this object under the descriptor, so queryLocalInterface on this binder in the
    // same process returns it without a proxy.
    attachInterface(this, "com.renlano.client.android.services.payment.aidl.IPaymentService");
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Returns null when no response arrives or the request fails; otherwise it wraps only the
   * response's result.
   */
  @Override
  public IOperationResult requestPremiumTrial() {
    try {
      PremiumTrialRequest request = new PremiumTrialRequest(21);
      PaymentMessage message = new PaymentMessage();
      message.hasPremiumTrialRequest = true;
      message.premiumTrialRequest = request;
      PremiumTrialResponse response = (PremiumTrialResponse) service.sendRequest(message, PremiumTrialResponse.class);
      if (response != null) {
        return new IOperationResult(response.result);
      }
    } catch (RequestException e) {
      Log.w("se5", "Can't request premium account trial");
    }
    return null;
  }

  /**
   * Optional arguments are sent only when present: an empty or null name, a contentItemId of zero
   * or below, or a null list leaves that field unset. For example, contentItemId 3 is sent as
   * quantity 3, while 0 sends no quantity.
   */
  @Override
  public synchronized IContentBuyResponse buyContent(String contentName, String paymentSystemName, int contentItemId, ArrayList paymentDataList) {
    IContentBuyResponse response = null;
    try {
      BuyContentRequest request = new BuyContentRequest();
      if (!StringUtils4.isEmpty(contentName)) {
        request.hasContentName = true;
        request.contentName = contentName;
      }
      if (!StringUtils4.isEmpty(paymentSystemName)) {
        request.hasPaymentSystemName = true;
        request.paymentSystemName = paymentSystemName;
      }
      if (contentItemId > 0) {
        request.hasQuantity = true;
        request.quantity = contentItemId;
      }
      if (paymentDataList != null) {
        Iterator iterator = paymentDataList.iterator();
        while (iterator.hasNext()) {
          IPaymentDataParameters paymentDataParams = (IPaymentDataParameters) iterator.next();
          // Each element must be an IPaymentDataParameters holding a PaymentDataParametersProto,
          // or the cast throws.
          PaymentDataParametersProto paymentData = (PaymentDataParametersProto) paymentDataParams.message;
          // Acts as a null check: a null message throws NullPointerException here.
          paymentData.getClass();
          // Before the first add the empty list is swapped for a new ArrayList; later elements see
          // a non-empty list and are appended to that same one.
          if (request.paymentData.isEmpty()) {
            request.paymentData = new ArrayList();
          }
          request.paymentData.add(paymentData);
        }
      }

      PaymentMessage message = new PaymentMessage();
      message.hasBuyContentRequest = true;
      message.buyContentRequest = request;
      ContentBuyResponseProto payloadResponse = (ContentBuyResponseProto) service.sendRequest(message, ContentBuyResponseProto.class);
      // A null reply from sendRequest gives a null result, the same as a failed request.
      if (payloadResponse != null) {
        response = new IContentBuyResponse(payloadResponse);
      }
    } catch (RequestException e) {
      Log.w("se5", "Can't buy content");
    }
    return response;
  }

  @Override
  public synchronized IPaymentSystemsResponse requestPaymentSystems(String contentName) {
    // Unlike the other methods, the content name is flagged as set even when it is null or empty,
    // and the platform is always android.
    PaymentSystemsRequest payloadRequest = new PaymentSystemsRequest(0);
    payloadRequest.hasContentName = true;
    payloadRequest.contentName = contentName;
    payloadRequest.hasPlatform = true;
    payloadRequest.platform = "android";
    IPaymentSystemsResponse response = null;
    try {
      PaymentMessage message = new PaymentMessage();
      message.hasPaymentSystemsRequest = true;
      message.paymentSystemsRequest = payloadRequest;
      PaymentSystemsResponseProto payloadResponse = (PaymentSystemsResponseProto) service.sendRequest(message, PaymentSystemsResponseProto.class);
      // A reply whose result code is not OK is treated like no reply and returns null.
      if (payloadResponse != null && payloadResponse.result.resultCode == PaymentResultCode.OK) {
        response = new IPaymentSystemsResponse(payloadResponse);
      }
    } catch (RequestException e) {
      Log.w("se5", "Can't request payment systems (contentName=" + contentName);
    }
    return response;
  }

  @Override
  public synchronized ICheckOrderResponse checkOrder(long orderId, String paymentSystemName, IPaymentDataParameters paymentDataParams) {
    ICheckOrderResponse response = null;
    try {
      CheckOrderRequest request = new CheckOrderRequest(0);
      // An order id of zero or below is left out of the request.
      if (orderId > 0) {
        request.hasOrderId = true;
        request.orderId = orderId;
      }
      if (!StringUtils4.isEmpty(paymentSystemName)) {
        request.hasPaymentSystemName = true;
        request.paymentSystemName = paymentSystemName;
      }
      // Payment data is optional; when given, its message must be a non-null
      // PaymentDataParametersProto, as in buyContent.
      if (paymentDataParams != null) {
        PaymentDataParametersProto paymentData = (PaymentDataParametersProto) paymentDataParams.message;
        paymentData.getClass();
        request.hasPaymentData = true;
        request.paymentData = paymentData;
      }

      PaymentMessage message = new PaymentMessage();
      message.hasCheckOrderRequest = true;
      message.checkOrderRequest = request;
      CheckOrderResponseProto payloadResponse = (CheckOrderResponseProto) service.sendRequest(message, CheckOrderResponseProto.class);
      if (payloadResponse != null) {
        response = new ICheckOrderResponse(payloadResponse);
      }
    } catch (RequestException e) {
      Log.w("se5", "Can't check order");
    }
    return response;
  }

  @Override
  public synchronized ArrayList getPriceList(String contentName, String paymentSystemName) {
    // Both names are required; if either is null or empty, no request is sent and null is
    // returned.
    if (StringUtils4.isEmpty(contentName) || StringUtils4.isEmpty(paymentSystemName)) {
      Log.w("se5", "Can't request the price list, cuz request data is not valid: contentName=" + contentName + " paymentSystemName=" + paymentSystemName);
      return null;
    }
    ArrayList response = null;
    try {
      PriceListRequest payloadRequest = new PriceListRequest(1);
      payloadRequest.hasFirst = true;
      payloadRequest.first = contentName;
      payloadRequest.hasSecond = true;
      payloadRequest.second = paymentSystemName;
      PaymentMessage message = new PaymentMessage();
      message.hasPriceListRequest = true;
      message.priceListRequest = payloadRequest;
      PriceListResponse payloadResponse = (PriceListResponse) service.sendRequest(message, PriceListResponse.class);
      if (payloadResponse != null && payloadResponse.result.resultCode == PaymentResultCode.OK) {
        // The reply's prices are wrapped one for one, in order, into IPaymentSystemPrice objects;
        // an empty price list gives an empty, non-null list.
        response = new ArrayList<>(payloadResponse.prices.size());
        for (PaymentSystemPriceProto priceEntry: (List<PaymentSystemPriceProto>) payloadResponse.prices) {
          response.add(new IPaymentSystemPrice(priceEntry));
        }
      }
    } catch (RequestException e) {
      Log.w("se5", "Can't request the price list (contentName=" + contentName + " paymentSystemName=" + paymentSystemName);
    }
    return response;
  }

  /**
   * May receive null when the transaction carried no binder.
   */
  @Override
  public void registerPurchaseEventsListener(IPurchaseEventListener listener) {
    service.listeners.registerListener(listener);
  }

  @Override
  public void unregisterPurchaseEventsListener(IPurchaseEventListener listener) {
    service.listeners.unregisterListener(listener);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // For every call transaction the incoming parcel must begin with this descriptor, or
    // enforceInterface throws SecurityException.
    if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
      data.enforceInterface("com.renlano.client.android.services.payment.aidl.IPaymentService");
    }
    // The interface query needs no token and is answered with the descriptor.
    if (code == INTERFACE_TRANSACTION) {
      reply.writeString("com.renlano.client.android.services.payment.aidl.IPaymentService");
      return true;
    }
    switch (code) {
    // Each case reads arguments in the order the calling side writes them, writes the no-exception
    // header before any result, and returns true to mark the code as handled.
    case 1: {
      String arg1 = data.readString();
      IPaymentSystemsResponse result = requestPaymentSystems(arg1);
      reply.writeNoException();
      ParcelHelper.writeTypedObject(reply, result);
      return true;
    }
    case 2: {
      String arg1 = data.readString();
      String arg2 = data.readString();
      ArrayList result = getPriceList(arg1, arg2);
      reply.writeNoException();
      ParcelHelper.writeTypedList(reply, result);
      return true;
    }
    case 3: {
      String arg1 = data.readString();
      String arg2 = data.readString();
      int arg3 = data.readInt();
      // May read a null list, which reaches buyContent and then sends no payment data.
      ArrayList<IPaymentDataParameters> arg4 = data.createTypedArrayList(IPaymentDataParameters.CREATOR);
      IContentBuyResponse result = buyContent(arg1, arg2, arg3, arg4);
      reply.writeNoException();
      ParcelHelper.writeTypedObject(reply, result);
      return true;
    }
    case 4: {
      long orderId = data.readLong();
      String paymentSystemName = data.readString();
      // May yield null, which checkOrder treats as no payment data.
      IPaymentDataParameters paymentDataParams = (IPaymentDataParameters) ParcelHelper.readTypedObject(data, IPaymentDataParameters.CREATOR);
      ICheckOrderResponse result = checkOrder(orderId, paymentSystemName, paymentDataParams);
      reply.writeNoException();
      ParcelHelper.writeTypedObject(reply, result);
      return true;
    }
    case 5: {
      IBinder binder = data.readStrongBinder();
      IPurchaseEventListener listener = null;
      // A null binder leaves the listener null. If the listener object lives in this process,
      // queryLocalInterface returns it directly; otherwise the remote binder is wrapped in a new
      // proxy.
      if (binder != null) {
        IInterface iface = binder.queryLocalInterface("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
        if (iface != null && iface instanceof IPurchaseEventListener) {
          listener = (IPurchaseEventListener) iface;
        } else {
          PurchaseEventsListenerProxy proxy = new PurchaseEventsListenerProxy();
          listener = proxy;
          proxy.remote = binder;
        }
      }
      registerPurchaseEventsListener(listener);
      reply.writeNoException();
      return true;
    }
    case 6: {
      // Resolves the binder as case 5 does, creating a new proxy for a remote listener.
      IBinder binder = data.readStrongBinder();
      IPurchaseEventListener listener = null;
      if (binder != null) {
        IInterface iface = binder.queryLocalInterface("com.renlano.client.android.services.payment.aidl.PurchaseEventsListener");
        if (iface != null && iface instanceof IPurchaseEventListener) {
          listener = (IPurchaseEventListener) iface;
        } else {
          PurchaseEventsListenerProxy proxy = new PurchaseEventsListenerProxy();
          listener = proxy;
          proxy.remote = binder;
        }
      }
      unregisterPurchaseEventsListener(listener);
      reply.writeNoException();
      return true;
    }
    case 7: {
      IOperationResult result = requestPremiumTrial();
      reply.writeNoException();
      ParcelHelper.writeTypedObject(reply, result);
      return true;
    }
    }
    // Codes outside 1 to 7, apart from the interface query, fall through to Binder's default
    // handling.
    return super.onTransact(code, data, reply, flags);
  }
}

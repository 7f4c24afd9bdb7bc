package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.payment.IContentBuyResponse;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * One web purchase: asks the server to create the order for the chosen price and opens the
 * order's page. The payment system hears exactly once whether the order was created and opened.
 */
public final class BuyContentHandler implements Runnable {
    public final PaymentSystem paymentSystem;
    public final Context context;
    public final IPaymentSystemPrice price;
    public final String contentName;

    public BuyContentHandler(PaymentSystem paymentSystem, Context context, IPaymentSystemPrice price, String contentName) {
        this.paymentSystem = paymentSystem;
        this.context = context;
        this.price = price;
        this.contentName = contentName;
    }

    @Override
    public void run() {
        IContentBuyResponse response = null;
        IPaymentService paymentService = paymentSystem.paymentService;
        if (paymentService != null) {
            try {
                int priceId = ((PaymentSystemPriceProto) price.message).priceId;
                response = paymentService.buyContent(contentName, paymentSystem.getPaymentSystemId(), priceId, null);
            } catch (RemoteException e) {
                Log.w(paymentSystem.tag, "Can't buy content " + contentName, e);
            }
        }
        handleResponse(response);
    }

    /**
     * A null response or one without a result fails silently; a result other than
     * ORDER_CREATED_SUCCESSFUL shows the server's message.
     */
    public final void handleResponse(IContentBuyResponse response) {
        boolean success = false;
        if (response != null) {
            ContentBuyResponseProto proto = (ContentBuyResponseProto) response.message;
            PaymentOperationResultProto result = proto.result;
            if (result != null) {
                if (result.resultCode == PaymentResultCode.ORDER_CREATED_SUCCESSFUL) {
                    AppUtils.openUrl(context, proto.url);
                    success = true;
                } else {
                    showError(result.errorMessage);
                }
            }
        }
        onBuyFinished(success);
    }

    public final void showError(String message) {
        paymentSystem.showMessage(message);
    }

    public final void onBuyFinished(boolean success) {
        paymentSystem.onPurchaseResult(success);
    }
}

package unnamed;

/**
 * Told once how a content purchase ended.
 */
public interface PurchaseCallback {

    void onComplete(boolean success);
}

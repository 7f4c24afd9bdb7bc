package unnamed;

/**
 * Told when an award was picked up, with the server's answer (the result of the pickup's
 * DialogBuilder task; an exception when it failed).
 */
public interface AwardResponseCallback extends DialogBuilder.ResultListener {
    void onAwardPickedUp(Object response);

    @Override
    default void onResult(Object result) {
        onAwardPickedUp(result);
    }
}

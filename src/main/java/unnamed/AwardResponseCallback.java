package unnamed;

/** Told when an award was picked up, with the server's answer. */
public interface AwardResponseCallback {
    void onAwardPickedUp(Object response);
}

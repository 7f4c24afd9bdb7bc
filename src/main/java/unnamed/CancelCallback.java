package unnamed;

/** Told when the operation was cancelled. */
public interface CancelCallback {
    void onCancel();
}

package unnamed;

/**
 * Told by an AlertDialogBuilder-made dialog when the user cancels it (back press or an outside
 * touch).
 */
public interface DialogCallback {

    void onDialogCancelled();
}

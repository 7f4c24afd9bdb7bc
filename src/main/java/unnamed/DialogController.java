package unnamed;

/**
 * A shown dialog that a result handler may close (ObjectHolder: the cashier's purchase results).
 */
public interface DialogController {

    /** Closes the dialog; allowStateLoss also closes it after the host saved its state. */
    void dismiss(boolean allowStateLoss);
}

package unnamed;

/** Closes the dialog it was given to. */
public interface DismissCallback {
    void dismissDialog();
}

package unnamed;

/**
 * A dialog's answer to its positive (OK) and negative (cancel) actions.
 */
public interface ActionHandler {

    void onPositiveAction();

    void onNegativeAction();
}

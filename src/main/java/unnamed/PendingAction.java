package unnamed;

/** An action the server is asked to run, waiting for its answer (the payload of its request). */
public final class PendingAction {
    public final int id;

    public PendingAction(int id) {
        this.id = id;
    }
}

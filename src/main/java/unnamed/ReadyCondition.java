package unnamed;

/** Says whether its owner is ready. */
public interface ReadyCondition {
    boolean isReady();
}

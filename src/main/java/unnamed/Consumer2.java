package unnamed;

/**
 * Asked whether a feature is turned off (DelegateWrapper answers false: never).
 */
public interface Consumer2 {
    boolean isDisabled();
}
